/*
 * Pairs each ranking kind with a string value; Year's value is annual.
 */
package com.lorvarix.library.core.model.ranking

enum class RankingType(val value: String) {
    Realtime("realtime"),
    New("new"),
    Event("event"),
    Year("annual");

    companion object
}
