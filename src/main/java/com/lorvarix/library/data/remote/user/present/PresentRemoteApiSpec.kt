/*
 * Binds each PresentRemoteApi call to an HTTP endpoint through Retrofit annotations, so Retrofit
 * can generate a working client from this interface. The paths have no leading slash, so they
 * resolve against the client's base URL.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.present.model.PresentResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PresentRemoteApiSpec : PresentRemoteApi {

    @GET("v2/users/{userId}/presents")
    override suspend fun getPresentsPaging(
        @Path("userId") userId: Long,
        @Query("rewardType") type: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<PresentResponse>

    @POST("v2/users/{userId}/presents/{presentId}/reward")
    override suspend fun rewardPresent(
        @Path("userId") userId: Long,
        @Path("presentId") presentId: String
    ): DataResponse<PresentResponse>

    /**
     * This endpoint has no userId in its path and sits under a different prefix from the other
     * two.
     */
    @POST("event/v3/presents/{presentId}/redeem")
    override suspend fun rewardPresentFreeRentalPass(
        @Path("presentId") presentId: String
    ): DataResponse<List<PresentResponse>>

}
