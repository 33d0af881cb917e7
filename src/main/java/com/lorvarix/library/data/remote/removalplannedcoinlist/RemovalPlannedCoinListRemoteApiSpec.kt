/*
 * Retrofit HTTP description of the two calls; because it extends the API interface, its generated
 * implementation is what the default API wraps.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RemovalPlannedCoinListRemoteApiSpec : RemovalPlannedCoinListRemoteApi {
    /**
     * token goes verbatim into the Authorization header, so any scheme prefix must already be part
     * of it; the other four values fill the path and the query string.
     */
    @GET("users/{userId}/vouchers")
    override suspend fun getRemovalPlannedCoinList(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Query("type") type: String,
        @Query("expirableOnly") isExpirableOnly: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PageableDataResponse<out List<ExpiryCoin>>

    @GET("usage_restrictions/{id}/medias")
    override suspend fun getRestrictionContents(
        @Header("Authorization") token: String,
        @Path("id") restrictionId: String
    ): DataResponse<out List<RestrictionContent>>
}
