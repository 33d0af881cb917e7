/*
 * Holds one comic item from search responses. Its tags, viewCount and viewCountIcon are nullable
 * and default to null, while every other field must be supplied.
 */
package com.lorvarix.library.data.remote.search.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class SearchComicResponse(
        val id: String,
        val alias: String,
        val title: String,
        val artists: List<ArtistResponse>,
        val genres: List<String>,
        val badges: String,
        val adult: Boolean,
        val tags: List<String>? = null,
        val updatedAt: Long,
        val viewCount: Long? = null,
        val viewCountIcon: String? = null
)
