/*
 * Creates a new DefaultGetStateSubscriptionsChanged on each get() by pulling the repository from
 * the injected provider; nothing is cached here, so each call yields a separate instance.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsChanged
import dagger.internal.Factory
import javax.inject.Provider

class GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory(
    private val module: GetStateSubscriptionsChangedModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // The provider is untyped, so this cast fails with ClassCastException on any other type.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultGetStateSubscriptionsChanged(repository)
    }

}
