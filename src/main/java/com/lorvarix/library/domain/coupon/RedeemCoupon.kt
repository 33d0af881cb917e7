/*
 * Declares redeem, which takes a coupon id and a PIN string and returns a flow of Unit.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.flow.Flow

interface RedeemCoupon {
    fun redeem(couponId: Long, pinNumber: String): Flow<Unit>
}
