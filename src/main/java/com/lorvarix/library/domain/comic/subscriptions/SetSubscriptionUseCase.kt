/*
 * Declares setSubscription over a token, user and comic ids, subscribed and notify flags, and a
 * nullable list of subscription ids.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SetSubscriptionUseCase {
    fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        subscribed: Boolean,
        notify: Boolean,
        subscriptionIds: List<String>?
    ): Flow<*>
}
