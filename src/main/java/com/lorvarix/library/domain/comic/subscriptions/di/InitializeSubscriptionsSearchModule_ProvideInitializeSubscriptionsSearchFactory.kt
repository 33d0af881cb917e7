/*
 * Produces a new DefaultInitializeSubscriptionsSearch per get() call, built on the repository that
 * the injected provider returns at call time.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultInitializeSubscriptionsSearch
import dagger.internal.Factory
import javax.inject.Provider

class InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory(
    private val module: InitializeSubscriptionsSearchModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Unchecked cast of the provider's Any? result; any type other than
        // SubscriptionsRepository raises ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultInitializeSubscriptionsSearch(repository)
    }

}
