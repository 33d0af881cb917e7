/*
 * Carries an optional episode id for a free-timer response, defaulting to null.
 */
package com.lorvarix.library.data.remote.comic.episode.model

data class ComicEpisodeFreeTimerResponse(
        val episodeId: Long? = null)
