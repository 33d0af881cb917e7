/*
 * Holds one picked comic episode entry as it comes from the remote service, with nested types for
 * its display title and its genres.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values and readers must handle null for each one.
 */
data class ComicEpisodePickResponse(
    val idLorvarixObject: Long? = null,
    val alias: String? = null,
    val display: Display? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<Genre>? = null,
    val nextEpisodeName: String? = null,
    val subscribed: Boolean? = null,
    val newContent: Boolean? = null,
    val isAdult: Boolean? = null
) {
    data class Display(
        val title: String? = null
    )

    data class Genre(
        val id: String? = null,
        val name: String? = null
    )
}
