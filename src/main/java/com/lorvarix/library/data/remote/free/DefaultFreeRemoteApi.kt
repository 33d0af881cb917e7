/*
 * Implements FreeRemoteApi by passing each call unchanged to a FreeRemoteApiSpec, which holds the
 * HTTP mapping. The constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.remote.free.model.FreeRecentResponse
import com.lorvarix.library.data.remote.free.model.FreeResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultFreeRemoteApi private constructor(
    private val spec: FreeRemoteApiSpec
) : FreeRemoteApi {

    override suspend fun get(
        genres: String?,
        order: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<FreeResponse> {
        // Genres, order, offset and limit go through as named arguments, and a null genres or
        // order reaches the spec as null.
        return spec.get(
            genres = genres,
            order = order,
            offset = offset,
            limit = limit
        )
    }

    /**
     * Only the user id is passed on, because the spec's URL fixes the paging for recent items.
     */
    override suspend fun getRecent(userId: Long): DataResponse<List<FreeRecentResponse>> =
        spec.getRecent(userId)

    companion object {
        fun newInstance(spec: FreeRemoteApiSpec): DefaultFreeRemoteApi {
            return DefaultFreeRemoteApi(spec)
        }
    }
}
