/*
 * Contract for saving a ComicEpisodeBookmark, reporting the outcome as an AsyncResult.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import async.AsyncResult
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmark

interface SetComicEpisodeBookmark {

    fun setComicEpisodeBookmark(bookmark: ComicEpisodeBookmark): AsyncResult
}
