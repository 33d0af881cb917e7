/*
 * Holds one comic from an explore-detail server response. Every field is nullable and defaults to
 * null, so an instance can be built from any subset of fields.
 */
package com.lorvarix.library.data.remote.explore.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class ExploreComicResponse(
    val id: String? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null
)
