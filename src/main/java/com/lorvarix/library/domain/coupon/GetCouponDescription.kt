package com.lorvarix.library.domain.coupon

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCouponDescription {
    /**
     * The emitted description is nullable, so callers must handle its absence.
     */
    fun getDescription(token: AuthToken): Flow<CouponDescription?>
}
