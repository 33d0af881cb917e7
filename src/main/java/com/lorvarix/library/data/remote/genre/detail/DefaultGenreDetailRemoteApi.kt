/*
 * Forwards each paging request for a genre's comics unchanged to the Retrofit spec, so callers
 * depend only on GenreDetailRemoteApi. Instances come only from newInstance because the
 * constructor is private.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultGenreDetailRemoteApi private constructor(
    private val spec: GenreDetailRemoteApiSpec
) : GenreDetailRemoteApi {

    override suspend fun get(
        genreId: String?,
        filter: String?,
        order: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<GenreDetailComicResponse> = spec.get(
        genreId = genreId,
        filter = filter,
        order = order,
        offset = offset,
        limit = limit
    )

    companion object {
        // The only way to build an instance.
        fun newInstance(spec: GenreDetailRemoteApiSpec) = DefaultGenreDetailRemoteApi(spec)
    }
}
