/*
 * Binds the coupon calls to HTTP endpoints through Retrofit annotations: descriptions come from a
 * GET on a messages path, and redemption POSTs the request body.
 */
package com.lorvarix.library.data.remote.coupon

import com.lorvarix.library.data.remote.coupon.model.CouponDescriptionResponse
import com.lorvarix.library.data.remote.coupon.model.CouponRedeemRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponRemoteApiSpec : CouponRemoteApi {
    /**
     * The position query is fixed in the path, and store and locale are added after it. For
     * example, store "s" and locale "en" give
     * v2/messages?position=coupon_bottom&store=s&locale=en. Retrofit drops a query whose value is
     * null.
     */
    @GET("v2/messages?position=coupon_bottom")
    override suspend fun getDescription(
        @Query("store") store: String?,
        @Query("locale") locale: String?
    ): DataResponse<List<CouponDescriptionResponse>>

    @POST("event/v3/coupon/redeem")
    override suspend fun redeem(@Body body: CouponRedeemRequest?): DataResponse<Unit>
}
