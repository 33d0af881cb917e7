package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetStateSubscriptionsChanged(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsChanged {
    companion object
    
    /**
     * The invoke call maps to getAllSubscriptions, which takes no filter, token or user id.
     */
    override fun invoke(): i<*> {
        return s_2.z(
            repository.getAllSubscriptions(),
            O_2.a
        )
    }
}
