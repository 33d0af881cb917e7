/*
 * Contract for fetching the user's balance, either overall or for one comic, as suspend calls
 * returning DataResponse.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse

interface UserBalanceRemoteApi {
  suspend fun getUserBalance(): DataResponse<UserBalanceResponse>
  suspend fun getUserBalanceForComic(comicId: String): DataResponse<UserBalanceResponse>
}
