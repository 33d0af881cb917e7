/*
 * Immutable data class describing one comic, where display, properties, metadata and related may
 * be null and every other field is non-null.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Comic(
    val id: Long,
    val alias: String,
    val artists: List<Artist>,
    val badge: String,
    val display: Display?,
    val firstEpisodeId: Long,
    val freedEpisodeSize: Int,
    val genres: List<String>,
    val isAdult: Boolean,
    val lastEpisodeId: Long,
    val lastEpisodePublishedAt: Long,
    val properties: Properties?,
    val rating: String,
    val metadata: Meta?,
    val related: List<Related>?,
    val locale: String,
    val state: String,
    val publishedAt: Long,
    val updatedAt: Long
)
