/*
 * Holds the decoded suggested-episodes reply, a list of related comics with their authors and
 * categories. Every field is nullable with a null default, so missing keys decode without failing
 * and readers must null-check.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class ComicEpisodesForSuggestedResponse(
    val relations: List<Comic>? = null
) {
    data class Comic(
        val id: Long? = null,
        val alias: String? = null,
        val title: String? = null,
        val authors: List<ArtistResponse>? = null,
        val categories: List<Genre>? = null,
        val adult: Boolean? = null,
        val updatedAt: Long? = null,
    ) {
        data class Genre(
            val id: String? = null,
            val name: String? = null
        )
    }
}
