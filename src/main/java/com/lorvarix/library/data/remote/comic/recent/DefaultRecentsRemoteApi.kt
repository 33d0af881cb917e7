/*
 * Adapts the Retrofit spec to the public recents API by forwarding each call unchanged. The
 * private constructor means instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The spec interface already extends RecentsRemoteApi, so this wrapper adds no logic and only
 * keeps the internal spec type away from callers.
 */
internal class DefaultRecentsRemoteApi private constructor(private val spec: RecentsRemoteApiSpec) : RecentsRemoteApi {

    /**
     * Forwards straight to the comic recents endpoint, passing offset and limit on as given
     * without any bounds check.
     */
    override suspend fun getRecents(
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic> =
        spec.getRecents(userId, query, filter, sort, offset, limit)

    override suspend fun removeRecents(
        userId: Long,
        request: RecentsRemoveRequest
    ): BaseResponse =
        spec.removeRecents(userId, request)

    companion object {
        fun newInstance(spec: RecentsRemoteApiSpec): DefaultRecentsRemoteApi =
            DefaultRecentsRemoteApi(spec)
    }
}
