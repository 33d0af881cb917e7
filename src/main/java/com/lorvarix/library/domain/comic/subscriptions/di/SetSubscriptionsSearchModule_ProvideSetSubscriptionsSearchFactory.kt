package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsSearch
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory(
    private val module: SetSubscriptionsSearchModule,
    private val repositoryProvider: a_2<*>
) : b<Any> {
    /**
     * Every call builds a new DefaultSetSubscriptionsSearch; the cast throws if the provider
     * returns a null or foreign value.
     */
    override fun get(): Any? {
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscriptionsSearch(repository)
    }

}
