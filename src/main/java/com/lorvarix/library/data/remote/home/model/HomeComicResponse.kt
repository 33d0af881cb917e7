/*
 * Holds one comic entry of a home response, with artists as ArtistResponse objects and genres as
 * plain strings; every field defaults to null, so any may be absent.
 */
package com.lorvarix.library.data.remote.home.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class HomeComicResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null,
    val viewCount: Long? = null,
    val viewCountIcon: String? = null
)
