/*
 * Holds one recent comic entry from the remote layer. Every field is nullable and defaults to
 * null, so an instance can be built from any subset of values.
 */
package com.lorvarix.library.data.remote.book.recent.comic.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class RecentBooksComicResponse (
    @get:JvmName("getId")
    val id: Long? = null,
    @get:JvmName("getAlias")
    val alias: String? = null,
    @get:JvmName("getTitle")
    val title: String? = null,
    @get:JvmName("getArtists")
    val artists: List<ArtistResponse>? = null,
    @get:JvmName("getGenres")
    val genres: List<String>? = null,
    @get:JvmName("getBadges")
    val badges: String? = null,
    @get:JvmName("getContentsState")
    val contentsState: String? = null,
    @get:JvmName("getUpdatedAt")
    val updatedAt: Long? = null
)
