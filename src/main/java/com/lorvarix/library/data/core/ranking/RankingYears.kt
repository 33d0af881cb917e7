/*
 * Holds year lists for English, Japanese and Korean rankings and compares them by value.
 */
package com.lorvarix.library.data.core.ranking

class RankingYears {
    /**
     * These lateinit lists are never assigned in this class, so calling hashCode, equals or
     * toString before all three are set throws UninitializedPropertyAccessException.
     */
    private lateinit var english: List<Int>
    private lateinit var japanese: List<Int>
    private lateinit var korean: List<Int>

    override fun hashCode(): Int {
        // Computes (english * 31 + korean) * 31 + japanese, the same field order that equals
        // checks.
        var result = english.hashCode() * 31
        result = (korean.hashCode() + result) * 31
        return japanese.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingYears) return false

        if (english != other.english) return false
        if (korean != other.korean) return false
        if (japanese != other.japanese) return false

        return true
    }

    override fun toString() = "RankingYears(" +
            "english=$english, " +
            "korean=$korean, " +
            "japanese=$japanese" +
            ")"
}
