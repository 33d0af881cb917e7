/*
 * Fetches the comic list for an id from the pick repository, running the repository flow on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodePicks(private val repository: ComicEpisodePickRepository)
    : GetComicEpisodePicks {

    companion object {}

    /**
     * The id goes to the repository unchanged, and lists are emitted as received.
     */
    override fun getPicks(id: Long): Flow<List<Comic>> {
        return repository.get(id).flowOn(Dispatchers.IO)
    }
}
