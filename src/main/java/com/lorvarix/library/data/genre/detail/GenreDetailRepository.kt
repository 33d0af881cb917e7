/*
 * Declares the genre-detail contract: observing and storing a cached preference, and fetching one
 * page of comics for a genre with a filter, order, page and limit.
 */
package com.lorvarix.library.data.genre.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.flow.Flow

interface GenreDetailRepository {
    /**
     * Emits the stored preference from the cache.
     */
    fun getGenreDetailCache(): Flow<GenreDetailPreference>

    fun getGenreDetail(preference: GenreDetailPreference): Flow<Unit>

    /**
     * genre, like page and limit, is passed to the remote source unchanged.
     */
    fun getRemoteGenreDetail(
        genre: String,
        filter: String,
        order: String,
        page: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
