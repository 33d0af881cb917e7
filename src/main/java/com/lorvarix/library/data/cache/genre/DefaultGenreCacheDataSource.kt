/*
 * Keeps genres in memory only. genres emits whatever list is held when it is collected, starting
 * empty, and setGenres replaces that list when its own flow is collected; both run on
 * Dispatchers.IO.
 */
package com.lorvarix.library.data.cache.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGenreCacheDataSource : GenreCacheDataSource {

    private var cached: List<Genre> = emptyList()

    override val genres: Flow<List<Genre>>
        get() = flow { emit(cached) }.flowOn(Dispatchers.IO)

    override fun setGenres(genres: List<Genre>): Flow<List<Genre>> =
            flow {
                // The assignment happens only when this flow is collected, so calling setGenres
                // without collecting stores nothing.
                cached = genres
                emit(genres)
            }.flowOn(Dispatchers.IO)

    companion object
}
