/*
 * Models one remote item whose artists use the artist model's ArtistResponse type; every property
 * is nullable and null by default.
 */
package com.lorvarix.library.data.remote.free.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class FreeResponse(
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
