/*
 * Routes genre-detail work to two sources: the stored preference is observed and written through
 * the cache, while pages of comics come from the remote source. Each method returns the source's
 * flow with flowOn(Dispatchers.IO), so upstream work runs on the IO dispatcher whatever context
 * the caller collects in.
 */
package com.lorvarix.library.data.genre.detail

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGenreDetailRepository(
    private val cache: GenreDetailCacheDataSource,
    private val remote: GenreDetailRemoteDataSource
) : GenreDetailRepository {

    override fun getGenreDetailCache(): Flow<GenreDetailPreference> =
        cache
            .observePreference()
            .flowOn(Dispatchers.IO)

    /**
     * Writes the preference to the cache and emits Unit. It makes no remote call, so new comics
     * come only from a later getRemoteGenreDetail call.
     */
    override fun getGenreDetail(preference: GenreDetailPreference): Flow<Unit> =
        cache
            .updatePreference(preference)
            .flowOn(Dispatchers.IO)

    /**
     * All five arguments go to the remote source as given, with no range checks here.
     */
    override fun getRemoteGenreDetail(
        genre: String,
        filter: String,
        order: String,
        page: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        remote
            .get(genre, filter, order, page, limit)
            .flowOn(Dispatchers.IO)

    companion object
}
