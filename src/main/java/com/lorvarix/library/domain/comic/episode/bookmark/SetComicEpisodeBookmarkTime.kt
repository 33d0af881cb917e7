package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

interface SetComicEpisodeBookmarkTime {
    /**
     * This emits a nullable time, so callers cannot count on receiving a value back.
     */
    fun setTime(time: ComicEpisodeBookmarkTime): Flow<ComicEpisodeBookmarkTime?>
}
