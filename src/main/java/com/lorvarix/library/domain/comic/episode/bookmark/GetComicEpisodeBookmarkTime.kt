/*
 * Declares a callable that emits the bookmark time; each emitted value may be null.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

interface GetComicEpisodeBookmarkTime {
    operator fun invoke(): Flow<ComicEpisodeBookmarkTime?>
}
