/*
 * Holds an audience authority setting parsed from its string code.
 */
package com.lorvarix.library.data.core.original.recent

data class RecentOriginalPreference(val authority: Authority) {

    enum class Authority(val value: String, val adult: Boolean) {
        All("all", false),
        Kid("kid", false),
        Adult("adult", true);

        companion object {
            /**
             * Null or unmatched codes fall back to All, which is not adult.
             */
            fun find(value: String?): Authority = Authority.entries.find { it.value == value } ?: All
        }
    }

}
