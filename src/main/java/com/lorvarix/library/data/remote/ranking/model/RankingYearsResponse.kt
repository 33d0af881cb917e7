/*
 * Lists ranking years per language code; each list may be null.
 */
package com.lorvarix.library.data.remote.ranking.model

data class RankingYearsResponse(
        val EN: List<String>? = null,
        val KO: List<String>? = null,
        val JA: List<String>? = null
)
