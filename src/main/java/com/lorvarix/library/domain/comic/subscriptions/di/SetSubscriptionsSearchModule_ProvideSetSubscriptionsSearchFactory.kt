/*
 * Builds DefaultSetSubscriptionsSearch lazily: nothing is created until get(), which then reads
 * the repository provider and returns a new instance.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsSearch
import dagger.internal.Factory
import javax.inject.Provider

class SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory(
    private val module: SetSubscriptionsSearchModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Unchecked cast from the untyped provider; other types throw ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscriptionsSearch(repository)
    }

}
