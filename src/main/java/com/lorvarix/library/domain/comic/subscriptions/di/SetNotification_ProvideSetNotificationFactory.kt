package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotification
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetNotification_ProvideSetNotificationFactory(
    private val module: SetNotification,
    private val repositoryProvider: a_2<*>
) : b<Any> {
    /**
     * Every call builds a new DefaultSetNotification from a freshly resolved repository; no
     * instance is reused.
     */
    override fun get(): Any? {
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetNotification(repository)
    }

}
