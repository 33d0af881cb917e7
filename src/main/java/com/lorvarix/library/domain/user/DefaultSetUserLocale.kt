/*
 * Forwards a locale change for one user to UserRepository.setUserLocale and moves the returned
 * flow's upstream onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSetUserLocale(
    private val repository: UserRepository
) : SetUserLocale {

    /**
     * languageWithCountry is handed on exactly as received, with no parsing here.
     */
    override fun setUserLocale(
        token: AuthToken, userId: Long, languageWithCountry: String
    ) = repository.setUserLocale(token, userId, languageWithCountry).flowOn(Dispatchers.IO)

    companion object
}
