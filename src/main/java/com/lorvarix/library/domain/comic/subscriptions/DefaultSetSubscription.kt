package com.lorvarix.library.domain.comic.subscriptions

import Wd.L_2
import Zd.i_2
import Zd.u
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultSetSubscription(private val repository: SubscriptionsRepository) : SetSubscription {
    /**
     * Forwards all four arguments unchanged; comicId and userId are not checked at this layer.
     */
    override fun setSubscription(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): i_2<Unit> =
        u.w(repository.setSubscription(token, userId, comicId, enabled), L_2.a)

    companion object
}
