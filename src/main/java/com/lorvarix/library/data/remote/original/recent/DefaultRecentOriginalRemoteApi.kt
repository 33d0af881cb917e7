/*
 * Forwards recent-original listing calls unchanged to RecentOriginalRemoteApiSpec and adds no
 * logic of its own; callers get back the spec's paged server responses.
 */
package com.lorvarix.library.data.remote.original.recent

import com.lorvarix.library.data.remote.original.recent.model.RecentOriginalResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The private constructor means instances are only made through newInstance.
 */
class DefaultRecentOriginalRemoteApi private constructor(
    private val spec: RecentOriginalRemoteApiSpec,
) : RecentOriginalRemoteApi {

    companion object {
        fun newInstance(spec: RecentOriginalRemoteApiSpec): DefaultRecentOriginalRemoteApi =
            DefaultRecentOriginalRemoteApi(spec)
    }

    /**
     * Order, offset and limit reach the spec exactly as given; no range checks happen here.
     */
    override suspend fun get(order: String, offset: Int, limit: Int): PagingServerResponse<RecentOriginalResponse> = spec.get(order, offset, limit)

    /**
     * Tab may be null and is forwarded as is; the other arguments work as in get.
     */
    override suspend fun getAdult(tab: String?, order: String, offset: Int, limit: Int): PagingServerResponse<RecentOriginalResponse> = spec.getAdult(tab, order, offset, limit)

}
