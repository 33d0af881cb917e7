package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetSubscriptionsPreference(
    private val repository: SubscriptionsRepository
) : GetSubscriptionsPreference {
    companion object

    override operator fun invoke(): i<*> {
        // Reads repository.subscriptionIds as a property, so building the result needs no
        // arguments.
        return s_2.z(repository.subscriptionIds, O_2.a)
    }
}
