/*
 * Reads the cached bookmark settings from the repository and hands its values, null included, to
 * callers unchanged.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodeBookmarkSettings(private val repository: ComicEpisodeBookmarkRepository) :
    GetComicEpisodeBookmarkSettings {

    companion object {}

    override fun invoke(): Flow<ComicEpisodeBookmarkSettings?> {
        // flowOn moves only the repository's upstream work to IO; the collector keeps its own
        // context.
        return repository.getCachedBookmarks().flowOn(Dispatchers.IO)
    }
}
