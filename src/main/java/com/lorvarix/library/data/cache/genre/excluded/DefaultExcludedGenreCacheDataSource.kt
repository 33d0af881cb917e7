package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class DefaultExcludedGenreCacheDataSource(
    private val visibilityDao: ExcludedGenresVisibilityCacheDataAccessObject
) : ExcludedGenreCacheDataSource {

    private var cached: List<Genre>? = null
    private var cachedToken: AuthToken? = null

    private val state = MutableStateFlow<List<Genre>?>(null)

    override fun getVisibility(): Flow<Boolean> = flow {
        visibilityDao.loadVisibility()
            .flowOn(Dispatchers.IO)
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

    fun setExcludedGenresVisibility(): Flow<Boolean> = flow {
        visibilityDao.saveVisibility(ExcludedGenresVisibilityEntity(visibility = true))
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { true }

    override fun setExcludedGenres(token: AuthToken, excludedGenres: List<Genre>): Flow<List<Genre>> = flow {
        cachedToken = token
        // Null input is stored as an empty list, so a later get for the same user emits non-null.
        cached = excludedGenres.orEmpty()
        state.value = cached
        emit(cached.orEmpty())
    }.flowOn(Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    override fun getExcludedGenres(token: AuthToken): Flow<List<Genre>> = flow<List<Genre>> {
        // A different token drops the cache, so one account's list is never served to another (the
        // token carries no user id, so a refreshed token also drops it).
        if (token != cachedToken) {
            cachedToken = token
            cached = null
        }
        if (!token.isUser) {
            // Replace with an empty list unless the cache already holds an empty one
            cached = if (cached == null || (cached?.size ?: 0) > 0) emptyList() else cached
        }
        // A null cache leaves the state flow untouched, so getCachedExcludedGenres keeps the last
        // known list while this call still emits null.
        if (cached != null) {
            state.value = cached!!
        }
        // Null (nothing cached) is passed on as it is: the repository then asks the remote source.
        (this as FlowCollector<List<Genre>?>).emit(cached)
    }.flowOn(Dispatchers.IO)

    /**
     * Emits nothing until a set or get first supplies a list.
     */
    override fun getCachedExcludedGenres(): Flow<List<Genre>> = state.filterNotNull()

    /**
     * Forgets the cached list, its user and the last emitted state.
     */
    override fun clear(): Flow<Unit> = flow {
        cached = null
        cachedToken = null
        state.value = null
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    companion object
}
