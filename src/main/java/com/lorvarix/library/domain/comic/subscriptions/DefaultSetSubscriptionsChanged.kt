package com.lorvarix.library.domain.comic.subscriptions

import Wd.L_2
import Zd.i_2
import Zd.u
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultSetSubscriptionsChanged(private val repository: SubscriptionsRepository) : SetSubscriptionsChanged {
    /**
     * Only the comic id is passed on; this call takes no token or user id.
     */
    override fun setSubscriptionsChanged(comicId: String): i_2<Unit> {
        return u.w(repository.setSubscriptionsChanged(comicId), L_2.a)
    }

    companion object
}
