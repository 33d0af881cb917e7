package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUser
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SyncUserModule_ProvideSyncUserFactory(
    private val module: SyncUserModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSyncUser; a non-UserRepository result throws
     * ClassCastException.
     */
    override fun get(): Any =
        DefaultSyncUser(repositoryProvider.get() as UserRepository)
}
