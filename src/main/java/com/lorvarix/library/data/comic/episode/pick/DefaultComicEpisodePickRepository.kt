/*
 * Forwards a user's pick reads and removals to the remote data source. flowOn(Dispatchers.IO)
 * moves the source's work onto the IO dispatcher, while collectors keep their own context.
 */
package com.lorvarix.library.data.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource

/**
 * The remote source is fixed at construction, and both methods share it.
 */
class DefaultComicEpisodePickRepository(
    private val remote: ComicEpisodePickRemoteDataSource
) : ComicEpisodePickRepository {

    override fun get(userId: Long): Flow<List<Comic>> =
        remote.get(userId).flowOn(Dispatchers.IO)

    override fun remove(userId: Long, comicId: String): Flow<Boolean> =
        remote.remove(userId, comicId).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
