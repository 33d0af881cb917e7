/*
 * Reads the cached bookmark time from the repository and passes each value, null included, to
 * callers without change.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodeBookmarkTime(private val repository: ComicEpisodeBookmarkRepository) :
        GetComicEpisodeBookmarkTime {

    companion object {}

    override fun invoke(): Flow<ComicEpisodeBookmarkTime?> {
        // Only the repository flow runs on IO; collectors stay in their own context.
        return repository.getTime().flowOn(Dispatchers.IO)
    }
}
