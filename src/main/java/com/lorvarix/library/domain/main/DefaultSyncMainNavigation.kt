/*
 * Passes a main navigation sync request straight to the repository, running its flow on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSyncMainNavigation(private val repository: MainRepository) : SyncMainNavigation {
    /**
     * A null limit is forwarded as null, and this layer adds no default of its own.
     */
    override fun syncMainNavigation(token: AuthToken, version: Long, limit: Int?) = repository.syncMainNavigation(token, version, limit).flowOn(Dispatchers.IO)

    companion object
}
