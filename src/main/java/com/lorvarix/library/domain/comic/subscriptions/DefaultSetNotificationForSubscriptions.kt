package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit as q_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Adds no logic of its own. Every argument goes straight to the repository; its result is
 * emitted as Unit.
 */
class DefaultSetNotificationForSubscriptions(private val repository: SubscriptionsRepository) : SetNotificationForSubscriptions {

    /**
     * The repository call runs before flowOn gets its result, so anything it throws escapes from
     * this method, not from the returned f_2.
     */
    override fun setNotification(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): f_2<q_2> {
        return repository.setNotification(token, userId, comicId, enabled).map { }.flowOn(Dispatchers.IO)
    }

    companion object
}
