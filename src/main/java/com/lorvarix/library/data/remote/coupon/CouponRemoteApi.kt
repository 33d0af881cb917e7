/*
 * Declares two suspend coupon calls: one fetches description entries for a store and locale, the
 * other redeems a request body.
 */
package com.lorvarix.library.data.remote.coupon

import com.lorvarix.library.data.remote.coupon.model.CouponDescriptionResponse
import com.lorvarix.library.data.remote.coupon.model.CouponRedeemRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body

interface CouponRemoteApi {
    /**
     * Both arguments may be null; this contract leaves that case to implementations.
     */
    suspend fun getDescription(
        store: String?,
        locale: String?
    ): DataResponse<List<CouponDescriptionResponse>>
    suspend fun redeem(@Body body: CouponRedeemRequest?): DataResponse<Unit>
}
