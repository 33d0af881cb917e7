/*
 * Contract for bookmark removal; the episode id may be null.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import async.AsyncResult

interface RemoveComicEpisodeBookmark {

    fun removeComicEpisodeBookmark(episodeId: String?): AsyncResult
}
