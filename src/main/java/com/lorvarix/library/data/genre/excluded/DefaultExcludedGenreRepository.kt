/*
 * Keeps a user's excluded genres in step between a local cache and a remote source, turning remote
 * id lists into full Genre objects with the genre list from GenreRepository. Reads try the cache
 * first and query the remote only when the cache yields null, then store what they resolve.
 * Updates send ids to the remote, resolve the returned ids and write the genres to the cache.
 * Fetching takes a FlowMutex per CoroutineScope, released after the flow or by
 * clearExcludedGenres, and all flows run on Dispatchers.Default.
 */
package com.lorvarix.library.data.genre.excluded

import com.lorvarix.library.core.coroutines.FlowMutex
import com.lorvarix.library.core.coroutines.unlock
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

internal class DefaultExcludedGenreRepository(
    private val genreRepository: GenreRepository,
    private val cache: ExcludedGenreCacheDataSource,
    private val remote: ExcludedGenreRemoteDataSource
) : ExcludedGenreRepository {

    override fun isEnabled(): Flow<Boolean> =
        cache
            .getVisibility()
            .flowOn(Dispatchers.Default)

    override fun getExcludedGenres() =
        cache
            .clear()
            .flowOn(Dispatchers.Default)

    /**
     * Shared by fetchExcludedGenres and clearExcludedGenres; both key it by the caller's scope, so
     * clear releases the lock that fetch took for that scope.
     */
    private val getStateExcludedGenresMutex = FlowMutex()

    override fun fetchExcludedGenres(scope: CoroutineScope, token: AuthToken, userId: Long): Flow<List<Genre>> =
        getStateExcludedGenresMutex.lock(scope)
            .flatMapLatest {
                // Loading first fills the cache when it is empty; each emission then switches to
                // the cache's own flow, and flatMapLatest cancels the previous one.
                loadExcludedGenres(token, userId)
                    .flatMapLatest {
                        cache.getCachedExcludedGenres()
                    }
            }
            .unlock(getStateExcludedGenresMutex, scope)
            .flowOn(Dispatchers.Default)

    override fun clearExcludedGenres(scope: CoroutineScope) {
        // This only releases the lock for this scope; it does not touch cached genres.
        getStateExcludedGenresMutex.unlock(scope)
    }

    /**
     * Genres follow the order of the ids returned by the remote; an id absent from
     * genreRepository.get() makes first throw NoSuchElementException.
     */
    override fun updateExcludedGenres(token: AuthToken, userId: Long, excludedGenres: List<Genre>): Flow<List<Genre>> =
        remote
            .setExcludedGenreIds(token, userId, excludedGenres.map { it.id })
            .combine(genreRepository.get()) { excludedGenreIds, allGenres ->
                excludedGenreIds.map { id ->
                    allGenres.first { genre -> genre.id == id }
                }
            }
            .flatMapLatest { genres ->
                cache.setExcludedGenres(token, genres)
            }
            .flowOn(Dispatchers.Default)

    // Falls back to the remote ids when nothing is cached, then caches the resolved genres.
    override fun loadExcludedGenres(token: AuthToken, userId: Long): Flow<List<Genre>> =
        cache
            .getExcludedGenres(token)
            .transform { genres ->
                emit(
                    if (genres == null) {
                        // Only null counts as not cached, so an empty list is served from the
                        // cache without asking the remote.
                        remote.getExcludedGenreIds(token, userId)
                            .combine(genreRepository.get()) { excludedGenreIds, allGenres ->
                                excludedGenreIds.map { id ->
                                    allGenres.first { genre -> genre.id == id }
                                }
                            }
                            .flatMapLatest { genres ->
                                cache.setExcludedGenres(token, genres)
                            }
                    } else {
                        // flattenConcat collects each emitted inner flow to completion, in order,
                        // before starting the next.
                        flowOf(genres)
                    }
                )
            }
            .flattenConcat()
            .flowOn(Dispatchers.Default)

    companion object
}
