/*
 * Holds two nullable Long ids, content and episode, each defaulting to null.
 */
package com.lorvarix.library.data.remote.comic.episode.model

data class ComicEpisodeRentalResponse(
    val contentId: Long? = null,
    val episodeId: Long? = null
)
