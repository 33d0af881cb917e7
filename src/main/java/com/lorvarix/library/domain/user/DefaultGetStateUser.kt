package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.user.UserRepository

internal class DefaultGetStateUser(
    private val repository: UserRepository
) : GetStateUser {
    /**
     * Reads repository.cachedUser afresh on every call; nothing is held between calls.
     */
    override fun invoke() =
        s_2.z(
            repository.cachedUser,
            O_2.a
        )

    companion object
}
