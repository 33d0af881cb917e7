/*
 * Implements GetComicEpisodePermissionCache by delegating to the repository's getComicEpisode with
 * the comic and episode aliases, which is not a permission call, and flowOn runs it on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetComicEpisodePermissionCache(private val repository: ComicEpisodeRepository) : GetComicEpisodePermissionCache {

    override fun getComicEpisodePermissionCache(comicAlias: String, episodeAlias: String): Flow<*> {
        return repository.getComicEpisode(comicAlias, episodeAlias).flowOn(Dispatchers.IO)
    }

    companion object
}
