/*
 * Data class for one episode, in which display, badge and properties are nullable while the
 * numeric fields are not.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Episode(
    val id: Long,
    val name: String,
    val seq: Int,
    val coin: Int,
    val point: Int,
    val display: EpisodeDisplay?,
    val badge: String?,
    val properties: EpisodeProperties?,
    val openedAt: Long,
    val freedAt: Long,
    val publishedAt: Long,
    val updatedAt: Long
)
