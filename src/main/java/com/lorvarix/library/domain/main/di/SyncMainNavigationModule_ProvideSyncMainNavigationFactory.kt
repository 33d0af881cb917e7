/*
 * Builds a DefaultSyncMainNavigation from the provider's MainRepository on each get(), keeping its
 * constructor arguments in private nullable fields.
 */
package com.lorvarix.library.domain.main.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation
import dagger.internal.Factory
import javax.inject.Provider

class SyncMainNavigationModule_ProvideSyncMainNavigationFactory(module: SyncMainNavigationModule,
    repositoryProvider: Provider<*>) : Factory<Any> {
    private var module: SyncMainNavigationModule? = module
    /**
     * Set from the constructor, as in the activity module's factory.
     */
    private var repositoryProvider: Provider<*>? = repositoryProvider

    override fun get(): Any {
        // The !! would throw NullPointerException on a null field, but the field is assigned only
        // once, from a non-null constructor parameter.
        return DefaultSyncMainNavigation(
            repositoryProvider!!.get() as MainRepository
        )
    }
}
