package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/**
 * Adds no logic of its own. Every argument goes straight to the repository; its result is
 * emitted as Unit.
 */
class DefaultSetNotificationForSubscriptions(private val repository: SubscriptionsRepository) : SetNotificationForSubscriptions {

    /**
     * The repository call runs before flowOn gets its result, so anything it throws escapes from
     * this method, not from the returned Flow.
     */
    override fun setNotification(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): Flow<Unit> {
        return repository.setNotification(token, userId, comicId, enabled).map { }.flowOn(Dispatchers.IO)
    }

    companion object
}
