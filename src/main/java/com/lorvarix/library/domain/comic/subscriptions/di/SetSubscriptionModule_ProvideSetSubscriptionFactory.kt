package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscription
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetSubscriptionModule_ProvideSetSubscriptionFactory(
    private val module: SetSubscriptionModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * The repository is looked up on each call and a new DefaultSetSubscription is returned;
     * nothing is cached.
     */
    override fun get(): Any? {
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscription(repository)
    }

}
