/*
 * On each get() the repository is drawn from an injected factory and wrapped in a new
 * DefaultSetSubscriptionsPreference.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory(
    private val module: SetSubscriptionsPreferenceModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Factory is a subtype of Provider, so assigning the constructor argument here only widens its
     * static type; get() calls reach the same object.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any? {
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultSetSubscriptionsPreference(repository)
    }

}
