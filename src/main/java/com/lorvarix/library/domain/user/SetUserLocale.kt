/*
 * Sets a user's locale under an auth token and returns an untyped flow.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SetUserLocale {
    fun setUserLocale(token: AuthToken, userId: Long, languageWithCountry: String): Flow<*>
}
