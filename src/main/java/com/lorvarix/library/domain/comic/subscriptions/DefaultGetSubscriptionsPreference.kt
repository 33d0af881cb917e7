/*
 * Implements GetSubscriptionsPreference as an invoke with no arguments that returns the
 * repository's getSubscriptionIds flow, moved upstream onto Dispatchers.IO, and because invoke is
 * an operator, callers use the instance as a function.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetSubscriptionsPreference(
    private val repository: SubscriptionsRepository
) : GetSubscriptionsPreference {
    companion object {}

    override operator fun invoke(): Flow<*> {
        // Reads repository.getSubscriptionIds(), so building the result needs no arguments.
        return repository.getSubscriptionIds().flowOn(Dispatchers.IO)
    }
}
