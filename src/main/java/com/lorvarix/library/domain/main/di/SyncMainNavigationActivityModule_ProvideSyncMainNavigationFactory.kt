/*
 * Builds a new DefaultSyncMainNavigation on every get() call from the provider's current value,
 * handing it back typed as Any.
 */
package com.lorvarix.library.domain.main.di

import javax.inject.Provider
import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation
import dagger.internal.Factory

class SyncMainNavigationActivityModule_ProvideSyncMainNavigationFactory(
    private val module: SyncMainNavigationActivityModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // If the provider's value is not a MainRepository, this cast throws ClassCastException.
        return DefaultSyncMainNavigation(
            repositoryProvider.get() as MainRepository
        )
    }
}
