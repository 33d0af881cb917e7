/*
 * Declares the free-content remote calls: a paged list with optional genres and order filters, and
 * one user's recent free items. FreeRemoteApiSpec adds the HTTP mapping, and DefaultFreeRemoteApi
 * delegates to it.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.remote.free.model.FreeRecentResponse
import com.lorvarix.library.data.remote.free.model.FreeResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface FreeRemoteApi {
    /**
     * Offset and limit choose the page, for example offset 20 with limit 20 for the second page of
     * 20.
     */
    suspend fun get(
        genres: String?,
        order: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<FreeResponse>

    suspend fun getRecent(userId: Long): DataResponse<List<FreeRecentResponse>>
}
