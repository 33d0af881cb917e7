package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings

interface SetComicEpisodeBookmarkSettings {
    /**
     * This emits nullable settings, so callers cannot count on receiving a value back.
     */
    fun setSettings(settings: ComicEpisodeBookmarkSettings): Flow<ComicEpisodeBookmarkSettings?>
}
