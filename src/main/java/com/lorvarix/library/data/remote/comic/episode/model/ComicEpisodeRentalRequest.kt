/*
 * Pairs the content and episode ids for a rental request; neither may be null.
 */
package com.lorvarix.library.data.remote.comic.episode.model

data class ComicEpisodeRentalRequest(
        val contentId: Long,
        val episodeId: Long)
