/*
 * Removes a user's pick for a comic by forwarding both ids to the repository.
 */
package com.lorvarix.library.domain.comic.episode.pick

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository

class DefaultRemoveComicEpisodePick(private val repository: ComicEpisodePickRepository)
    : RemoveComicEpisodePick {

    companion object {}

    override fun removePick(userId: Long, comicId: String) : Flow<Boolean> {
        // No dispatcher is set here, so the repository flow runs in the collector's context.
        return repository.remove(userId, comicId)
    }
}
