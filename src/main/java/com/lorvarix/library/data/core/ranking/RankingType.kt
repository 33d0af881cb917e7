/*
 * Maps each ranking category to its string value, with Year mapping to "annual".
 */
package com.lorvarix.library.data.core.ranking

enum class RankingType(val value: String) {
    Realtime("realtime"),
    New("new"),
    Event("event"),
    Year("annual");

    companion object
}
