/*
 * Implements InitializeSubscriptionsSearch: the integer type is forwarded to
 * getRecentSubscriptions, and that flow is returned with its upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultInitializeSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : InitializeSubscriptionsSearch {

    companion object {}

    override fun initializeSubscriptionsSearch(type: Int): Flow<*> {
        return repository.getRecentSubscriptions(type).flowOn(Dispatchers.IO)
    }
}
