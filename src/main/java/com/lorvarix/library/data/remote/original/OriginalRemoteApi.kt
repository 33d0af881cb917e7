package com.lorvarix.library.data.remote.original

import com.lorvarix.library.data.remote.original.model.OriginalComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * Api interface to define remote pipeline for requesting original contents.
 *
 */
interface OriginalRemoteApi {

    /**
     * Defines remote detail for requesting original with filter [filter], offset [offset]
     * and [limit].
     */
    suspend fun get(
        filter: String?,
        offset: Int,
        limit: Int,
    ): PagingServerResponse<OriginalComicResponse>
}
