package com.lorvarix.library.data.coupon

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

/**
 * Both calls return Flow<*>, so callers learn nothing here about the element type.
 */
interface CouponRepository {
    /**
     * The token is the only input from the caller; the implementation adds the store and locale.
     */
    fun loadDescription(token: AuthToken): Flow<*>
    fun redeem(id: Long, code: String): Flow<*>
}
