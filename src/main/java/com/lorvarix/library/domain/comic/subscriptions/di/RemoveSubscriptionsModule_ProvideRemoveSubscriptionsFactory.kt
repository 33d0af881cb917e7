/*
 * get() asks the repository provider for its value and returns a freshly constructed
 * DefaultRemoveSubscriptions around it, with no caching between calls.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultRemoveSubscriptions
import dagger.internal.Factory
import javax.inject.Provider

class RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory(
    private val module: RemoveSubscriptionsModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Cast of an untyped value; mismatched bindings throw ClassCastException here.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultRemoveSubscriptions(repository)
    }

}
