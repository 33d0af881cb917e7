/*
 * Removes an episode bookmark by passing the possibly null episodeId straight to the repository
 * and mapping the async outcome with DeviceMapper.INSTANCE.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import async.AsyncOps
import async.AsyncResult
import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import device.DeviceMapper

class DefaultRemoveComicEpisodeBookmark(private val repository: ComicEpisodeBookmarkRepository) :
    RemoveComicEpisodeBookmark {

    override fun removeComicEpisodeBookmark(episodeId: String?): AsyncResult {
        return AsyncOps.mapResult(repository.remove(episodeId), DeviceMapper.INSTANCE)
    }

    companion object
}
