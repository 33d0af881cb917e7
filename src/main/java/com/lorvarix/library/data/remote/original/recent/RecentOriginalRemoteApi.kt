/*
 * Declares the two suspend calls behind the recent-originals list: one that takes an optional tab
 * and one without a tab, both paged by offset and limit.
 */
package com.lorvarix.library.data.remote.original.recent

import com.lorvarix.library.data.remote.original.recent.model.RecentOriginalResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RecentOriginalRemoteApi {
    suspend fun getAdult(
        tab: String?,
        order: String,
        offset: Int,
        limit: Int,
    ): PagingServerResponse<RecentOriginalResponse>

    suspend fun get(
        order: String,
        offset: Int,
        limit: Int,
    ): PagingServerResponse<RecentOriginalResponse>
}
