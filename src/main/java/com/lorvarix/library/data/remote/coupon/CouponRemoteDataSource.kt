/*
 * Declares coupon operations that return Flows: redeem emits a Boolean for a user and coupon, and
 * getDescription emits a possibly null string.
 */
package com.lorvarix.library.data.remote.coupon

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.coupon.model.CouponDescriptionResponse
import kotlinx.coroutines.flow.Flow

interface CouponRemoteDataSource {

    fun redeem(userId: Long, couponId: String): Flow<Boolean>

    fun getDescription(token: AuthToken, store: Store, locale: String): Flow<String?>

}
