/*
 * Produces a fresh DefaultSyncUserAdultPreference on every get(), pulling its UserRepository from
 * the provider stored at construction time.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference
import dagger.internal.Factory
import javax.inject.Provider

class SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory(
    private val module: SyncUserAdultPreferenceModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * The constructor accepts only a Factory, held here under the Provider type.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any =
        DefaultSyncUserAdultPreference(repositoryProvider.get() as UserRepository)
}
