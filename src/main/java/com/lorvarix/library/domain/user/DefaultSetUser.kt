/*
 * Passes a user, which may be null, to UserRepository.saveUser and runs the returned flow's
 * upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSetUser(
    private val repository: UserRepository
) : SetUser {

    override fun setUser(user: User?) =
        repository.saveUser(user).flowOn(Dispatchers.IO)

    companion object
}
