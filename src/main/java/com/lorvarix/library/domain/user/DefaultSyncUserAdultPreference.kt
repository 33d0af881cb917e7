package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSyncUserAdultPreference(
    private val repository: UserRepository
) : SyncUserAdultPreference {

    /**
     * Calls observeUser rather than a sync method, passing the adult flag through.
     */
    override fun syncUserAdultPreference(adult: Boolean) =
        s_2.z(
            repository.observeUser(adult),
            O_2.a
        )

    companion object
}
