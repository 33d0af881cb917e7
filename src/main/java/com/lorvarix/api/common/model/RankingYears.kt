/*
 * Holds three per-language year lists, empty by default, and a factory returning
 * RankingYearsTypeAdapter cast unchecked to the caller's requested type.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingYearsTypeAdapter

data class RankingYears(
        val english: List<Int> = emptyList(),
        val korean: List<Int> = emptyList(),
        val japanese: List<Int> = emptyList()
) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = RankingYearsTypeAdapter(gson) as T
    }
}
