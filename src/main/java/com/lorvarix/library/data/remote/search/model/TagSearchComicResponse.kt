/*
 * Holds one tag-search comic result, with artists as ArtistResponse objects and tags as
 * string-to-string maps.
 */
package com.lorvarix.library.data.remote.search.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Only viewCount and viewCountIcon are optional, defaulting to null.
 */
data class TagSearchComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val genres: List<String>,
    val badges: String,
    val artists: List<ArtistResponse>,
    val adult: Boolean,
    val tags: List<Map<String, String>>,
    val publishedAt: Long,
    val updatedAt: Long,
    val viewCount: Long? = null,
    val viewCountIcon: String? = null
)
