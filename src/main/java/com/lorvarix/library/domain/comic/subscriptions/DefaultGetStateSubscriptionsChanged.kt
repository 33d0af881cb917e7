/*
 * Implements GetStateSubscriptionsChanged as an invoke with no arguments that returns the
 * repository's getAllSubscriptions flow, with its upstream work run on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetStateSubscriptionsChanged(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsChanged {
    companion object {}
    
    override fun invoke(): Flow<*> {
        return repository.getAllSubscriptions().flowOn(Dispatchers.IO)
    }
}
