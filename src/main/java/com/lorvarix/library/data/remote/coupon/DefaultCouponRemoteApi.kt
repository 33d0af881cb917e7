/*
 * Implements CouponRemoteApi by forwarding each call unchanged to a CouponRemoteApiSpec, whose
 * annotations define the HTTP requests.
 */
package com.lorvarix.library.data.remote.coupon

import com.lorvarix.library.data.remote.coupon.model.CouponDescriptionResponse
import com.lorvarix.library.data.remote.coupon.model.CouponRedeemRequest
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The private constructor leaves newInstance as the only way to build an instance.
 */
class DefaultCouponRemoteApi private constructor(private val spec: CouponRemoteApiSpec): CouponRemoteApi {

    override suspend fun getDescription(
        store: String?,
        locale: String?
    ): DataResponse<List<CouponDescriptionResponse>> {
        // Arguments, nulls included, pass through unchecked, and the spec's DataResponse is
        // returned as is.
        return spec.getDescription(
            store,
            locale
        )
    }

    override suspend fun redeem(body: CouponRedeemRequest?): DataResponse<Unit> {
        return spec.redeem(body)
    }
    companion object {
        fun newInstance(spec: CouponRemoteApiSpec): DefaultCouponRemoteApi {
            return DefaultCouponRemoteApi(spec)
        }
    }
}
