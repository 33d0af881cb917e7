package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.remote.comic.model.ComicResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The expired flag maps to the withExpired query parameter in the Retrofit spec.
 */
interface ComicRemoteApi {

    /**
     * Obtains a comic with alias.
     *
     * @param alias Comic alias.
     * @return Comic response.
     */
    suspend operator fun get(alias: String, expired: Boolean): DataResponse<ComicResponse>
}
