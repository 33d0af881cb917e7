/*
 * Holds one comic entry from the genre-detail response. Every field is nullable and defaults to
 * null, so callers must handle any absent value.
 */
package com.lorvarix.library.data.remote.genre.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class GenrePlusComicResponse(
        val id: String? = null,
        val alias: String? = null,
        val title: String? = null,
        val artists: List<ArtistResponse>? = null,
        val genres: List<String>? = null,
        val badges: String? = null,
        val contentsState: String? = null,
        val updatedAt: Long? = null
)
