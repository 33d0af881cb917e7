/*
 * Declares the two suspend calls that read and write a user's excluded genres. Each returns a
 * DataResponse wrapping the same response model, and the Retrofit spec implements both.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ExcludedGenreRemoteApi {

    suspend fun getExcludedGenres(authorization: String, userId: Long): DataResponse<ExcludedGenresResponse>

    suspend fun setExcludedGenres(authorization: String, userId: Long, request: ExcludedGenresRequest): DataResponse<ExcludedGenresResponse>

}
