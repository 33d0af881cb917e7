/*
 * Declares a callable that emits the bookmark settings, where an emitted value may be null.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings

interface GetComicEpisodeBookmarkSettings {
    operator fun invoke(): Flow<ComicEpisodeBookmarkSettings?>
}
