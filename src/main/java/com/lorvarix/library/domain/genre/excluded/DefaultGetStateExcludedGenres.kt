/*
 * Fetches excluded genres through ExcludedGenreRepository.fetchExcludedGenres, passing the
 * caller's CoroutineScope ahead of the token and user id, and shifts upstream work to
 * Dispatchers.IO with flowOn.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Uses fetchExcludedGenres rather than loadExcludedGenres, with the state added.
 */
class DefaultGetStateExcludedGenres(private val repository: ExcludedGenreRepository) : GetStateExcludedGenres {

    /**
     * The scope is forwarded untouched; this method launches nothing in it and only wraps the
     * returned Flow.
     */
    override fun getStateExcludedGenres(state: CoroutineScope, token: AuthToken, userId: Long): Flow<List<Genre>> =
            repository.fetchExcludedGenres(state, token, userId).flowOn(Dispatchers.IO)

    companion object
}
