/*
 * Creates a new DefaultSetSubscriptionsChanged on each get(), passing it whatever repository the
 * provider yields at that call.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChanged
import dagger.internal.Factory
import javax.inject.Provider

class SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(
    private val module: SetSubscriptionsChangedModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // Provider<*> returns Any?, so a binding of the wrong type fails this cast with
        // ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscriptionsChanged(repository)
    }

}
