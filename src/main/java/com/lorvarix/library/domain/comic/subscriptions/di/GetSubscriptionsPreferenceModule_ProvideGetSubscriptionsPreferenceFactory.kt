/*
 * Constructs DefaultGetSubscriptionsPreference on demand: get() takes the current repository from
 * the provider and returns a new wrapper around it on every call.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptionsPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory(
    private val module: GetSubscriptionsPreferenceModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any? {
        // The untyped provider result must be a SubscriptionsRepository, or this cast throws
        // ClassCastException.
        val repository = repositoryProvider.get() as SubscriptionsRepository
        return DefaultGetSubscriptionsPreference(repository)
    }

}
