/*
 * Holds the fields of one tag's detail response, including its artists.
 */
package com.lorvarix.library.data.remote.tag.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field defaults to null, so callers must handle any value being absent.
 */
data class TagDetailResponse(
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
