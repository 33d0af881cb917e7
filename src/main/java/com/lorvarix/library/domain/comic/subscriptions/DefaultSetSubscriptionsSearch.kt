package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultSetSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsSearch {
    companion object
    
    override fun setSubscriptionsSearch(type: Int, query: String): i<*> {
        // query is non-null and is forwarded with type to searchSubscriptions. No trimming or
        // length check happens here.
        return s_2.z(
            repository.searchSubscriptions(type, query),
            O_2.a
        )
    }
}
