/*
 * Fetches comic episodes by passing all four arguments unchanged to the repository, then maps the
 * asynchronous result through DeviceMapper.INSTANCE with AsyncOps.mapResult before returning it.
 */
package com.lorvarix.library.domain.comic.episode

import async.AsyncOps
import async.AsyncResult
import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import device.DeviceMapper

class DefaultGetComicEpisode(private val repository: ComicEpisodeRepository) : GetComicEpisode {

    override fun getComicEpisodes(
        artistRoles: List<*>,
        adult: Boolean,
        after: String?,
        episodeAlias: String
    ): AsyncResult {
        return AsyncOps.mapResult(
            repository.getComicEpisode(artistRoles, adult, after, episodeAlias),
            DeviceMapper.INSTANCE
        )
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
