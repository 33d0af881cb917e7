package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultSetSubscriptionsChangedUseCase(
        private val repository: SubscriptionsRepository
) : SetSubscriptionsChangedUseCase {
    companion object;

    /**
     * The expression body returns the result of getSubscriptionByComicId as it is, with no flowOn
     * wrap.
     */
    override fun setSubscriptionsChanged(comicId: String): Flow<*>
            = repository.getSubscriptionByComicId(comicId)
}
