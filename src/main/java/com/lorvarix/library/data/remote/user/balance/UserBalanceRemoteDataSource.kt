/*
 * Contract that takes an AuthToken and exposes balances as a Flow of the core UserBalance model,
 * not the DataResponse that the API returns.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.core.user.UserBalance

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse

interface UserBalanceRemoteDataSource {
  fun getUserBalance(token: AuthToken): Flow<UserBalance>
  fun getUserBalanceForComic(token: AuthToken, comicId: String): Flow<UserBalance>
}
