/*
 * Stores the bookmark time through the repository's cacheBookmarkTime and runs that flow on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

import kotlinx.coroutines.Dispatchers

class DefaultSetComicEpisodeBookmarkTime(private val repository: ComicEpisodeBookmarkRepository) :
        SetComicEpisodeBookmarkTime {

    companion object {}

    /**
     * A null time is accepted and forwarded as is; how the repository treats null is left to it.
     */
    override fun setTime(time: ComicEpisodeBookmarkTime?): Flow<*> {
        return repository.cacheBookmarkTime(time).flowOn(Dispatchers.IO)
    }

}
