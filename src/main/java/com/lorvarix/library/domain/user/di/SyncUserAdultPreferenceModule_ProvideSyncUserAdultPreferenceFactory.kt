package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory(
    private val module: SyncUserAdultPreferenceModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSyncUserAdultPreference with nothing cached; a
     * non-UserRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultSyncUserAdultPreference(repositoryProvider.get() as UserRepository)
}
