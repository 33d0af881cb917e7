/*
 * Forwards a subscription toggle for one comic to the repository, turns every emitted value into
 * Unit through map { }, and runs that upstream work on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultSetSubscription(private val repository: SubscriptionsRepository) : SetSubscription {
    override fun setSubscription(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): Flow<Unit> =
        repository.setSubscription(token, userId, comicId, enabled).map { }.flowOn(Dispatchers.IO)

    companion object
}
