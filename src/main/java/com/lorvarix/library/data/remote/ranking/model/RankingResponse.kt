/*
 * Holds one ranked title from the ranking responses; every field is nullable and defaults to null,
 * so callers must handle any missing value.
 */
package com.lorvarix.library.data.remote.ranking.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class RankingResponse(
        val id: Long? = null,
        val alias: String? = null,
        val title: String? = null,
        val artists: List<ArtistResponse>? = null,
        val genres: List<String>? = null,
        val badges: String? = null,
        val contentsState: String? = null,
        val updatedAt: Long? = null,
        val freedEpisodeSize: Int? = null
)
