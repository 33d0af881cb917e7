/*
 * Returns a new DefaultSetNotification from each get(), after reading the repository from the
 * injected provider.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotification
import dagger.internal.Factory
import javax.inject.Provider

class SetNotification_ProvideSetNotificationFactory(
    private val module: SetNotification,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // The provider is typed Provider<*>, so this cast throws on a wrong binding.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetNotification(repository)
    }

}
