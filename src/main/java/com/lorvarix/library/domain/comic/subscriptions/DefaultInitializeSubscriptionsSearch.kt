package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultInitializeSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : InitializeSubscriptionsSearch {

    companion object

    override fun initializeSubscriptionsSearch(type: Int): i<*> {
        // Initialization asks getRecentSubscriptions for the given type and wraps the result like
        // the other use cases.
        return s_2.z(
            repository.getRecentSubscriptions(type),
            O_2.a
        )
    }
}
