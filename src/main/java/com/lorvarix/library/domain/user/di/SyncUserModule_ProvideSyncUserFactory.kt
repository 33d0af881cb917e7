/*
 * Builds a new DefaultSyncUser for each get() call from a UserRepository that the held provider
 * yields at that moment.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUser
import dagger.internal.Factory
import javax.inject.Provider

class SyncUserModule_ProvideSyncUserFactory(
    private val module: SyncUserModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * The cast fails with ClassCastException on a value that is not a UserRepository.
     */
    override fun get(): Any =
        DefaultSyncUser(repositoryProvider.get() as UserRepository)
}
