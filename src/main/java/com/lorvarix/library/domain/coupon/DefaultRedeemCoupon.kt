/*
 * Adapts CouponRepository.redeem into a Flow<Unit> by mapping each emission to Unit. Callers learn
 * only that redemption emitted, never what the repository returned.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.coupon.CouponRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRedeemCoupon(private val repository: CouponRepository) : RedeemCoupon {
    /**
     * Repository redemption runs on Dispatchers.IO, and failures reach the collector unchanged.
     */
    override fun redeem(couponId: Long, pinNumber: String): Flow<Unit> = repository.redeem(couponId, pinNumber).map { }
        .flowOn(Dispatchers.IO)

    companion object
}
