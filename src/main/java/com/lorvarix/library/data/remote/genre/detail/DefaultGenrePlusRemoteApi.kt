/*
 * Implements the GenrePlus API by passing every call unchanged to a Retrofit-generated spec proxy.
 * The constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenrePlusComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * An implementation of the [GenrePlusRemoteApi] interface that uses retrofit2.
 */
class DefaultGenrePlusRemoteApi private constructor(
    private val spec: GenrePlusRemoteApiSpec
) : GenrePlusRemoteApi {

    /**
     * Each argument is passed by name to the spec, where Retrofit maps it onto a header or query
     * parameter. A null genre or filter is not sent, because Retrofit omits null query values.
     */
    override suspend fun get(
        token: String,
        menu: String,
        genre: String?,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<GenrePlusComicResponse> =
        spec.get(
            token = token,
            menu = menu,
            genre = genre,
            filter = filter,
            order = order,
            offset = offset,
            limit = limit
        )

    companion object {
        // This is the only way to create the class, and it expects a proxy already built by
        // Retrofit.
        fun newInstance(spec: GenrePlusRemoteApiSpec): DefaultGenrePlusRemoteApi =
            DefaultGenrePlusRemoteApi(spec)
    }
}
