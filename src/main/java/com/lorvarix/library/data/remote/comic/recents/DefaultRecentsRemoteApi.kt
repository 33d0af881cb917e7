/*
 * Implements RecentsRemoteApi by passing each call to a RecentsRemoteApiSpec with named arguments,
 * unchanged, and returning its response. Instances come only from create, since the constructor is
 * private.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

internal class DefaultRecentsRemoteApi private constructor(
    private val spec: RecentsRemoteApiSpec
) : RecentsRemoteApi {

    /**
     * offset and limit are passed through as given; this layer does no paging arithmetic or bounds
     * checks.
     */
    override suspend fun getRecents(
        token: String,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic> = spec.getRecents(
        token = token,
        userId = userId,
        filter = filter,
        sort = sort,
        offset = offset,
        limit = limit
    )

    /**
     * The request object is forwarded as is and becomes the PUT body.
     */
    override suspend fun removeRecents(
        token: String,
        userId: Long,
        request: RecentsRemoveRequest
    ): BaseResponse = spec.removeRecents(
        token = token,
        userId = userId,
        request = request
    )

    companion object {
        fun create(spec: RecentsRemoteApiSpec): DefaultRecentsRemoteApi =
            DefaultRecentsRemoteApi(spec)
    }
}
