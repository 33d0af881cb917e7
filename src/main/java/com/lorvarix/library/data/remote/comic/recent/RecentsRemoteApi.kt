/*
 * Declares the raw server calls for a user's recents list: a paged, filterable read, and a removal
 * that returns the server's base status reply.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RecentsRemoteApi {
    /**
     * offset and limit select the page, while query, filter and sort may each be null.
     */
    suspend fun getRecents(
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic>

    suspend fun removeRecents(
        userId: Long,
        request: RecentsRemoveRequest
    ): BaseResponse
}
