package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers as k0_2

class DefaultExcludedGenreCacheDataSource(
    private val visibilityDao: ExcludedGenresVisibilityCacheDataAccessObject
) : ExcludedGenreCacheDataSource {

    private var cached: List<Genre>? = null
    private var cachedToken: AuthToken? = null

    private val state = MutableStateFlow<List<Genre>?>(null)

    override fun getStateExcludedGenresVisibility(): Flow<Boolean> = flow {
        visibilityDao.loadVisibility()
            .flowOn(k0_2.b)
            .collect { value ->
                if (value == null) {
                    // Nothing stored yet: save a default entity first, then emit it
                    val entity = ExcludedGenresVisibilityEntity()
                    visibilityDao.saveVisibility(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(value) })
                }
            }
    }.flattenConcat().map { it.visibility }

    override fun setExcludedGenresVisibility(): Flow<Boolean> = flow {
        visibilityDao.saveVisibility(ExcludedGenresVisibilityEntity(visibility = true))
        emit(Unit)
    }.flowOn(k0_2.b).map { true }

    override fun setExcludedGenres(token: AuthToken, excludedGenres: List<Genre>?): Flow<List<Genre>?> = flow {
        cachedToken = token
        // Null input is stored as an empty list, so a later get for the same user emits non-null.
        cached = excludedGenres.orEmpty()
        state.value = cached
        emit(cached)
    }.flowOn(k0_2.b)

    override fun getExcludedGenres(token: AuthToken): Flow<List<Genre>?> = flow {
        val userId = token.userId
        // A different user id drops the cache, so one account's list is never served to another;
        // the same user with a new token keeps it.
        if (userId != cachedToken?.userId) {
            cachedToken = token
            cached = null
        }
        if (token.isAnonymous) {
            // Replace with an empty list unless the cache already holds an empty one
            cached = if (cached == null || (cached?.size ?: 0) > 0) emptyList() else cached
        }
        // A null cache leaves the state flow untouched, so getCachedExcludedGenres keeps the last
        // known list while this call still emits null.
        if (cached != null) {
            state.value = cached!!
        }
        emit(cached)
    }.flowOn(k0_2.b)

    /**
     * Holds null until a set or get first supplies a list.
     */
    override fun getCachedExcludedGenres(): Flow<List<Genre>?> = state

    companion object
}
