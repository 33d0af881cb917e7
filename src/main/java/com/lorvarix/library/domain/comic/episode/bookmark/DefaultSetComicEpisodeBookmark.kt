/*
 * Stores a bookmark by handing it unchanged to repository.set and returning the async result
 * mapped through DeviceMapper.INSTANCE with AsyncOps.mapResult.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import async.AsyncOps
import async.AsyncResult
import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmark
import device.DeviceMapper

class DefaultSetComicEpisodeBookmark(private val repository: ComicEpisodeBookmarkRepository) :
    SetComicEpisodeBookmark {

    override fun setComicEpisodeBookmark(bookmark: ComicEpisodeBookmark): AsyncResult {
        return AsyncOps.mapResult(repository.set(bookmark), DeviceMapper.INSTANCE)
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
