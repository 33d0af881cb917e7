/*
 * Builds a new DefaultGetStateSubscriptionsSearch each time get() runs, feeding it whatever the
 * repository provider returns at that moment.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsSearch
import dagger.internal.Factory
import javax.inject.Provider

class GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory(
    private val module: GetStateSubscriptionsSearchModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // An unchecked Provider<*> result is cast here; a non-repository value throws
        // ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultGetStateSubscriptionsSearch(repository)
    }

}
