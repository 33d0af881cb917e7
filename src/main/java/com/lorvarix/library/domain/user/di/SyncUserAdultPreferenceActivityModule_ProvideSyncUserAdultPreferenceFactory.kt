package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference
import javax.inject.Provider as RepositoryProvider
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory(
    private val module: SyncUserAdultPreferenceActivityModule,
    repositoryProvider: RepositoryProvider<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSyncUserAdultPreference, the same type
     * SyncUserAdultPreferenceModule's factory builds; a non-UserRepository result throws
     * ClassCastException.
     */
    override fun get(): Any =
        DefaultSyncUserAdultPreference(repositoryProvider.get() as UserRepository)
}
