package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultSetNotification(
    private val repository: SubscriptionsRepository
) : SetNotification {
    companion object
    
    override fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enable: Boolean
    ): i<*> {
        // The enable flag is passed straight through, so turning notifications on and turning them
        // off share this single call path.
        return s_2.z(
            repository.setNotification(token, userId, comicId, enable),
            O_2.a
        )
    }
}
