/*
 * Each get() resolves the repository through the provider and returns a newly built
 * DefaultGetSubscriptions, so no two calls share an instance.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptions
import dagger.internal.Factory
import javax.inject.Provider

class GetSubscriptionsModule_ProvideGetSubscriptionsFactory(
    private val module: GetSubscriptionsModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Provider<*> gives Any?, so the cast to SubscriptionsRepository throws if the binding
        // differs.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultGetSubscriptions(repository)
    }

}
