package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetStateSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsSearch {
    companion object
    
    /**
     * Search state for a type comes from getNotifiedSubscriptions(type) and is only passed through
     * s_2.z.
     */
    override fun getStateSubscriptionsSearch(type: Int): i<*> {
        return s_2.z(
            repository.getNotifiedSubscriptions(type),
            O_2.a
        )
    }
}
