/*
 * Describes one comic within an artist-related remote response.
 */
package com.lorvarix.library.data.remote.artist.model

/**
 * Every field defaults to null, so a response missing any key still constructs, and callers must
 * handle the nulls.
 */
data class ArtistComicResponse(
    val id: String? = null,
    val alias: String? = null,
    val title: String? = null,
    val synopsis: String? = null,
    val adult: Boolean? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val firstEpisodeId: Long? = null,
    val firstEpisodeName: String? = null,
    val updatedAt: Long? = null,
)
