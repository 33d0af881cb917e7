package com.lorvarix.library.domain.main.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation
import dagger.internal.Factory
import javax.inject.Provider

class SyncMainNavigationModule_ProvideSyncMainNavigationFactory : Factory<Any> {
    private var module: SyncMainNavigationModule? = null
    /**
     * Starts as null; get() throws NullPointerException while it stays null.
     */
    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        // The provider's value must also be a MainRepository, or the cast throws.
        return DefaultSyncMainNavigation(
            repositoryProvider!!.get() as MainRepository
        )
    }
}
