/*
 * Fetches a store's coupon description and redeems coupons through CouponRemoteApi, returning each
 * call as a cold Flow. Both methods start work inside a flow builder and pass the result through
 * map steps. flowOn(Dispatchers.IO) runs those steps and the API calls on the IO dispatcher.
 */
package com.lorvarix.library.data.remote.coupon

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coupon.CouponRedeemError
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.coupon.model.CouponRedeemRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultCouponRemoteDataSource private constructor(
  private val api: CouponRemoteApi
) : CouponRemoteDataSource {

  companion object {
    fun newInstance(api: CouponRemoteApi): DefaultCouponRemoteDataSource {
      return DefaultCouponRemoteDataSource(api)
    }
  }

  /**
   * The API call sits in map, so it runs only after the token step emits; if that step throws, the
   * flow fails and no request is sent.
   */
  override fun getDescription(token: AuthToken, store: Store, locale: String): Flow<String?> {
    return flow {
        // Validates the auth token before the request is made
        emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
      }
      .map { api.getDescription(store.value, locale) }
      .checkResponseData()
      .map {
        // Only the first entry is used. An empty list gives null, and so does a description that
        // trims to nothing, such as "   ".
        it
          .firstOrNull()
          ?.description
          ?.trim()
          ?.takeUnless(String::isEmpty)
      }
      .flowOn(Dispatchers.IO)
  }

  override fun redeem(userId: Long, couponId: String): Flow<Boolean> {
    return flow {
        val request = CouponRedeemRequest(userId, couponId)
        val response = api.redeem(request)
        // The raw response is emitted, and the Boolean comes from throwCouponRedeemError applied
        // to its code and description.
        emit(response)
      }
      .map { CouponRedeemError.throwCouponRedeemError(it.code, it.description) }
      .flowOn(Dispatchers.IO)
  }
}
