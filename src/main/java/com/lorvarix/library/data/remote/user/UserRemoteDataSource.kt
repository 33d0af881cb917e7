package com.lorvarix.library.data.remote.user

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

/**
 * Interface definition for a remote data source of user channel.
 *
 */
interface UserRemoteDataSource {

    /**
     * Gets a [com.lorvarix.library.data.core.user.User] subscribed in [token] and identified by [userId].
     *
     */
    fun getUser(
        token: AuthToken,
        userId: Long
    ): Flow<com.lorvarix.library.data.core.user.User>

    /**
     * Sets a preference language with [languageWithCountry] of [userId].
     *
     */
    fun setUserLocale(
        token: AuthToken,
        userId: Long,
        languageWithCountry: String
    ): Flow<com.lorvarix.library.data.core.user.User>
}
