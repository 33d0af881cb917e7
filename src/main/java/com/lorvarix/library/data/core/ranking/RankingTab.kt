/*
 * Maps each ranking tab to its lowercase string code and back again.
 */
package com.lorvarix.library.data.core.ranking

enum class RankingTab(val value: String) {
    Realtime("realtime"), New("new"), Event("event"), Annual("annual");

    companion object {
        /**
         * A null or unmatched code gives null rather than a default tab.
         */
        fun find(value: String?): RankingTab? = if (value == null) null else RankingTab.entries.find { it.value == value }
    }
}
