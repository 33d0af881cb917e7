/*
 * Creates DefaultSyncUser instances on demand, each receiving a UserRepository fetched from the
 * stored provider during that get() call.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUser
import dagger.internal.Factory
import javax.inject.Provider

class SyncUserActivityModule_ProvideSyncUserFactory(
    private val module: SyncUserActivityModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Unlike SyncUserModule's factory, this one accepts any Provider, not only a Factory.
     */
    override fun get(): Any =
        DefaultSyncUser(repositoryProvider.get() as UserRepository)
}
