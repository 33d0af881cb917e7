/*
 * Declares the paged comic lookup by genre as a flow of PagingResponse. Here the text arguments
 * are non-null, unlike at the API layer.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface GenreDetailRemoteDataSource {
    fun get(
        genreId: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
