package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSyncUser(
    private val repository: UserRepository
) : SyncUser {

    /**
     * The token and userId pass straight to the repository; nothing here checks that they belong
     * together.
     */
    override fun syncUser(token: AuthToken, userId: Long) =
        s_2.z(
            repository.syncUser(token, userId),
            O_2.a
        )

    companion object
}
