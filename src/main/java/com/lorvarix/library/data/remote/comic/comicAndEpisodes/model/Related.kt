/*
 * Holds one related comic entry with its genres, artists, badge and update timestamp as plain
 * values.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Related(
    val id: String,
    val alias: String,
    val type: String,
    val title: String,
    val genres: List<Genre>,
    val artists: List<Artist>,
    val badge: String,
    val updatedAt: Long
)
