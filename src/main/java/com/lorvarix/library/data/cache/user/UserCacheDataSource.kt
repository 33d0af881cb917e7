/*
 * Contract for the user cache. Each setter returns a Flow rather than suspending, setUser accepts
 * null, and user and balance state are exposed as nullable flows, while the adult preference flow
 * carries non-null Booleans.
 */
package com.lorvarix.library.data.cache.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

interface UserCacheDataSource {
    fun setUser(user: User?): Flow<User?>

    fun getStateUser(): Flow<User?>

    fun setUserBalance(userBalance: UserBalance): Flow<UserBalance>

    fun getStateUserBalance(): Flow<UserBalance?>

    val stateUserAdultPreference: Flow<Boolean>

    fun setUserAdultPreference(adult: Boolean): Flow<Boolean>
}
