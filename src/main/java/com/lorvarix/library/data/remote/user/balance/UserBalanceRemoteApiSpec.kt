/*
 * Retrofit declaration of the balance endpoints. It extends UserBalanceRemoteApi, so a generated
 * implementation satisfies that contract directly.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface UserBalanceRemoteApiSpec : UserBalanceRemoteApi {
  @GET("voucher/v3/balance")
  override suspend fun getUserBalance(): DataResponse<UserBalanceResponse>

  /**
   * Uses the same path as getUserBalance and differs only by sending comicId as contentId.
   */
  @GET("voucher/v3/balance")
  override suspend fun getUserBalanceForComic(@Query("contentId") comicId: String): DataResponse<UserBalanceResponse>
}
