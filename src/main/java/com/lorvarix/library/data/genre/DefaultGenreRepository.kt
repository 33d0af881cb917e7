/*
 * Serves genres from the cache and asks the remote source only when the cache is empty; templates
 * always come from the remote source, and their genres are written into the cache before each
 * template is emitted.
 */
package com.lorvarix.library.data.genre

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenreTemplates
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

class DefaultGenreRepository(
    private val cache: GenreCacheDataSource,
    private val remote: GenreRemoteDataSource
) : GenreRepository {

    override fun get(): Flow<List<Genre>> {
        // flattenConcat collects each inner flow to completion before taking the next cache
        // emission, so remote fetches for successive emissions never overlap.
        return cache.genres.transform {
            // An empty cache falls back to the remote source, whose result is cached.
            emit(
                when (it.isEmpty()) {
                    true -> remote.get().flatMapConcat { cache.setGenres(it) }
                    false -> flow { emit(it) }
                }
            )
        }.flattenConcat()
    }

    override fun getTemplates(): Flow<GenreTemplates> {
        return remote.getTemplates().flatMapConcat {
            // collect() suspends until the cache write finishes, so the template is emitted only
            // after its genres are stored.
            cache.setGenres(it.genres.map { it.genre }).collect()
            flow { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
