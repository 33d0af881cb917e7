/*
 * Supplies DefaultSyncUserAdultPreference objects built from a provider-supplied UserRepository;
 * SyncUserAdultPreferenceModule's factory makes the same use case, differing only in requiring a
 * Factory argument.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference
import javax.inject.Provider
import dagger.internal.Factory

class SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory(
    private val module: SyncUserAdultPreferenceActivityModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * New object per call; a repository of the wrong type raises ClassCastException.
     */
    override fun get(): Any =
        DefaultSyncUserAdultPreference(repositoryProvider.get() as UserRepository)
}
