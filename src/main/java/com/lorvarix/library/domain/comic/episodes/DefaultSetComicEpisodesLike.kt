/*
 * Sends a like change for a comic by forwarding the token, like count, comic id and nullable flag
 * to the repository, collected on IO.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.Dispatchers

class DefaultSetComicEpisodesLike(private val repository: ComicEpisodesRepository)
    : SetComicEpisodesLike {

    companion object {}

    /**
     * All arguments, a null like included, pass through unchanged, and emitted results may be
     * null.
     */
    override fun setLike(token: AuthToken,
                         likes: Long,
                         comicId: String,
                         like: Boolean?): Flow<Boolean?> {
        return repository.setLike(token, likes, comicId, like).flowOn(Dispatchers.IO)
    }
}
