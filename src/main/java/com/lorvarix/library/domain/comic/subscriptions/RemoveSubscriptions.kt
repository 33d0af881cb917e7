package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.AuthToken

/**
 * Removes subscriptions by comic id for one user. comicIds itself may be null.
 */
interface RemoveSubscriptions {
    fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        comicIds: List<String>?
    ): i<*>
}
