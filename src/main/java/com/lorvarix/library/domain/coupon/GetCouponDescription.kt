package com.lorvarix.library.domain.coupon

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCouponDescription {
    /**
     * The description's type is left open as Flow<*>, as the repository gives it.
     */
    fun getDescription(token: AuthToken): Flow<*>
}
