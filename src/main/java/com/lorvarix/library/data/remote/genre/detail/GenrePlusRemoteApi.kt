package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenrePlusComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * An interface to get Remote-GenrePlusDetail Api.
 */
interface GenrePlusRemoteApi {

    /**
     * get Genre Plus comic.
     */
    suspend fun get(
        token: String,
        menu: String,
        genre: String?,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int,
    ): PagingServerResponse<GenrePlusComicResponse>
}
