/*
 * Defines the suspend call that fetches one offset/limit page of a genre's comics. The text
 * filters are nullable, while offset and limit are required.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface GenreDetailRemoteApi {
    suspend fun get(
        genreId: String?,
        filter: String?,
        order: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<GenreDetailComicResponse>
}
