package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetStateSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsSearch {
    companion object {}
    
    /**
     * Search state for a type comes from getNotifiedSubscriptions(type) and is only passed through
     * flowOn.
     */
    override fun getStateSubscriptionsSearch(type: Int): Flow<*> {
        return repository.getNotifiedSubscriptions(type).flowOn(Dispatchers.IO)
    }
}
