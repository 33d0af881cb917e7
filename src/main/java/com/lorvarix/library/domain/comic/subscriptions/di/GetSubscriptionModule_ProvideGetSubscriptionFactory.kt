/*
 * Supplies DefaultGetSubscription instances: each get() call reads the repository provider and
 * wraps the result in a new use-case object.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscription
import dagger.internal.Factory
import javax.inject.Provider

class GetSubscriptionModule_ProvideGetSubscriptionFactory(
    private val module: GetSubscriptionModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Cast from an untyped provider; a mismatched type throws ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultGetSubscription(repository)
    }

}
