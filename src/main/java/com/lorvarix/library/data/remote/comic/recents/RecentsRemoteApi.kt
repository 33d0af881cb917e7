/*
 * Declares the suspending recents calls, which work on raw token strings and server-side models.
 * One reads a page chosen by filter, sort, offset and limit; the other sends a removal request
 * object.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface RecentsRemoteApi {

    suspend fun getRecents(
        token: String,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic>

    /**
     * Returns only a BaseResponse, not an updated list.
     */
    suspend fun removeRecents(
        token: String,
        userId: Long,
        request: RecentsRemoveRequest
    ): BaseResponse
}
