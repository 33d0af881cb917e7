/*
 * Hands the adult flag straight to UserRepository.observeUser and returns the resulting flow with
 * its upstream moved onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.user.UserRepository

internal class DefaultSyncUserAdultPreference(
    private val repository: UserRepository
) : SyncUserAdultPreference {

    override fun syncUserAdultPreference(adult: Boolean) =
        repository.observeUser(adult).flowOn(Dispatchers.IO)

    companion object
}
