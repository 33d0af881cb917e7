/*
 * Declares user operations as Flows: saving and reading the cached user, an adult preference
 * setter, and token-authenticated remote sync and locale updates that emit a non-null User.
 */
package com.lorvarix.library.data.user

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    fun saveUser(user: User?): Flow<User?>

    fun getCachedUser(): Flow<User?>

    fun observeUser(adult: Boolean): Flow<Boolean>

    fun syncUser(
        token: AuthToken,
        userId: Long,
    ): Flow<User>

    fun setUserLocale(
        token: AuthToken,
        userId: Long,
        languageWithCountry: String,
    ): Flow<User>
}
