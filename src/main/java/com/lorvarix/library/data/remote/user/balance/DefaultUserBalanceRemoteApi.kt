/*
 * Implements UserBalanceRemoteApi by forwarding each call straight to the held spec and returning
 * its DataResponse unchanged. The constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse

class DefaultUserBalanceRemoteApi private constructor(private val spec: UserBalanceRemoteApiSpec): UserBalanceRemoteApi {
  override suspend fun getUserBalance(): DataResponse<UserBalanceResponse> {
    return spec.getUserBalance()
  }

  /**
   * Passes comicId through untouched, and the spec sends it as a query parameter.
   */
  override suspend fun getUserBalanceForComic(comicId: String): DataResponse<UserBalanceResponse> {
    return spec.getUserBalanceForComic(comicId)
  }

  companion object {
    fun newInstance(spec: UserBalanceRemoteApiSpec): DefaultUserBalanceRemoteApi {
      return DefaultUserBalanceRemoteApi(spec)
    }
  }
}
