package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

interface SetComicEpisodeBookmarkTime {
    /**
     * The element type is left open as Flow<*>, so callers cannot count on receiving the time back.
     */
    fun setTime(time: ComicEpisodeBookmarkTime?): Flow<*>
}
