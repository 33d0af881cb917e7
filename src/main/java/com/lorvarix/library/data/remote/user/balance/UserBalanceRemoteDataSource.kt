package com.lorvarix.library.data.remote.user.balance

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse

/**
 * Unlike the API, calls take an AuthToken and return a Flow instead of suspending.
 */
interface UserBalanceRemoteDataSource {
  fun getUserBalance(token: AuthToken): Flow<DataResponse<UserBalanceResponse>>
  fun getUserBalanceForComic(token: AuthToken, comicId: String): Flow<DataResponse<UserBalanceResponse>>
}
