package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSetUser(
    private val repository: UserRepository
) : SetUser {

    /**
     * A null user is passed straight to saveUser; there is no null check here.
     */
    override fun setUser(user: User?) =
        s_2.z(
            repository.saveUser(user),
            O_2.a
        )

    companion object
}
