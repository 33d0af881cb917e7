package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.user.UserRepository

internal class DefaultGetStateUser(
    private val repository: UserRepository
) : GetStateUser {
    /**
     * Reads repository.getCachedUser() afresh on every call; nothing is held between calls.
     */
    override fun invoke() =
        repository.getCachedUser().flowOn(Dispatchers.IO)

    companion object
}
