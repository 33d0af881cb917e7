/*
 * Contract for balance access as flows; in DefaultUserBalanceRepository only syncUserBalance
 * writes to the cache, and getCachedUserBalance may emit null.
 */
package com.lorvarix.library.data.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

interface UserBalanceRepository {
    fun syncUserBalance(token: AuthToken): Flow<UserBalance>
    fun getCachedUserBalance(): Flow<UserBalance?>
    fun getUserBalance(token: AuthToken): Flow<UserBalance>
    fun getUserBalanceForComic(token: AuthToken, comicId: String): Flow<UserBalance>
}
