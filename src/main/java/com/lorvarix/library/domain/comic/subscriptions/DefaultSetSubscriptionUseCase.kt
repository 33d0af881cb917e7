package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultSetSubscriptionUseCase(
    private val repository: SubscriptionsRepository
) : SetSubscriptionUseCase {
    companion object {}

    override fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        subscribed: Boolean,
        notify: Boolean,
        subscriptionIds: List<String>?
    ): Flow<*> {
        // Returns the result of repository.setSubscription directly, without the flowOn wrap that
        // most of the other use cases apply.
        return repository.setSubscription(token, userId, comicId, subscribed)
    }
}
