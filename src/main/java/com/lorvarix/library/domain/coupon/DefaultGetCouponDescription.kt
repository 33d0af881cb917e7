package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.coupon.CouponRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCouponDescription(
    private val repository: CouponRepository
) : GetCouponDescription {
    /**
     * Repository loading runs on Dispatchers.IO through flowOn, not on
     * the collector's context.
     */
    override fun getDescription(token: AuthToken): Flow<*> = repository
        .loadDescription(token)
        .flowOn(Dispatchers.IO)

    companion object
}
