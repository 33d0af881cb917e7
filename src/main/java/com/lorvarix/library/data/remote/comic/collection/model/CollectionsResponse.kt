/*
 * Holds one collection entry with its artists, genres, badge, rating, adult flag, state and two
 * Long time values; no field is nullable and none has a default, so each must be supplied.
 */
package com.lorvarix.library.data.remote.comic.collection.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import androidx.annotation.Keep

@Keep
data class CollectionsResponse(
        val id: String,
        val type: String,
        val alias: String,
        val title: String,
        val artists: List<ArtistResponse>,
        val genres: List<String>,
        val badge: String,
        val isAdult: Boolean,
        val rate: Int,
        val contentsState: String,
        val lastEpisodePublishedAt: Long,
        val updatedAt: Long
)
