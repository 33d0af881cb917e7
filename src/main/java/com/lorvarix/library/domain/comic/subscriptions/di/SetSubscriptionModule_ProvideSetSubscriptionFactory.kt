/*
 * Wraps the repository from an injected factory in a new DefaultSetSubscription on every get()
 * call.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscription
import dagger.internal.Factory
import javax.inject.Provider

class SetSubscriptionModule_ProvideSetSubscriptionFactory(
    private val module: SetSubscriptionModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * dagger.internal.Factory extends javax.inject.Provider, so the Factory argument is stored
     * under its Provider type and read through get().
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any? {
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscription(repository)
    }

}
