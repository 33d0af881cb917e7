/*
 * Immutable collection entry record; every property is non-null, including the artist and genre
 * lists and two Long timestamps.
 */
package com.lorvarix.library.data.remote.comic.collections.model

data class CollectionsResponse(
    val id: String,
    val type: String,
    val alias: String,
    val title: String,
    val artists: List<CollectionsArtist>,
    val genres: List<String>,
    val badge: String,
    val isAdult: Boolean,
    val contentsState: String,
    val lastEpisodePublishedAt: Long,
    val updatedAt: Long
)
