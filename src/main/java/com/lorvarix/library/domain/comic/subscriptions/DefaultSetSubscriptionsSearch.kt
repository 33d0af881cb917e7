/*
 * Implements SetSubscriptionsSearch by forwarding the type and the non-null query to
 * searchSubscriptions and returning that flow with its upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultSetSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsSearch {
    companion object {}
    
    override fun setSubscriptionsSearch(type: Int, query: String): Flow<*> {
        return repository.searchSubscriptions(type, query).flowOn(Dispatchers.IO)
    }
}
