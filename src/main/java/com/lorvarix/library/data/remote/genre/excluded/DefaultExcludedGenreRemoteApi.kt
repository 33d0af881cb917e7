/*
 * Implements the excluded-genre API by passing each suspend call and its arguments unchanged to
 * the injected spec and returning its DataResponse as is; nothing is caught, so errors reach the
 * caller.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultExcludedGenreRemoteApi(private val spec: ExcludedGenreRemoteApiSpec) : ExcludedGenreRemoteApi {

    override suspend fun getExcludedGenres(userId: String, id: Long): DataResponse<ExcludedGenresResponse> {
        return spec.getExcludedGenres(userId, id)
    }

    /**
     * The write returns the same response type as the read.
     */
    override suspend fun setExcludedGenres(
        userId: String,
        id: Long,
        request: ExcludedGenresRequest
    ): DataResponse<ExcludedGenresResponse> {
        return spec.setExcludedGenres(userId, id, request)
    }

    companion object
}
