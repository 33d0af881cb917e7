/*
 * Groups four non-null text fields for one episode's display.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class EpisodeDisplay(
    val artistComment: String,
    val displayName: String,
    val title: String,
    val type: String
)
