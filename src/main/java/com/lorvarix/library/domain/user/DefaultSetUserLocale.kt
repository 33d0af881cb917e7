package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSetUserLocale(
    private val repository: UserRepository
) : SetUserLocale {

    /**
     * All three arguments go to the repository unchanged; languageWithCountry is not validated or
     * reformatted here.
     */
    override fun setUserLocale(
        token: AuthToken, userId: Long, languageWithCountry: String
    ) = s_2.z(
        repository.setUserLocale(token, userId, languageWithCountry),
        O_2.a
    )

    companion object
}
