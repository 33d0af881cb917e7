/*
 * Builds a DefaultRemoveSubscriptions from the SubscriptionsRepository in repositoryProvider on
 * each get() call.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultRemoveSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.TrackingRemoveSubscriptions
import javax.inject.Provider

class UseCaseModule_ProvideRemoveSubscriptionsFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        // The default use case is wrapped in TrackingRemoveSubscriptions before return, so callers
        // receive the wrapper rather than the default instance; each call creates a new pair.
        val removeSubscriptions = DefaultRemoveSubscriptions(repository = repositoryProvider.get() as SubscriptionsRepository)
        return TrackingRemoveSubscriptions(removeSubscriptions)
    }
}
