/*
 * Holds one comic entry from a genre-detail response; every field is nullable with a null default,
 * so callers must check each for null.
 */
package com.lorvarix.library.data.remote.genre.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class GenreDetailComicResponse(
    val id: String? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null,
)
