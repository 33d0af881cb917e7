/*
 * Declares the two suspend calls that fetch the genre list, with or without descriptions, and the
 * genre preference templates, each wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.remote.genre.model.GenreResponse
import com.lorvarix.library.data.remote.genre.model.GenreTemplatesResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface GenreRemoteApi {
    suspend fun get(description: Boolean): DataResponse<List<GenreResponse>>
    suspend fun getTemplates(): DataResponse<List<GenreTemplatesResponse>>
}
