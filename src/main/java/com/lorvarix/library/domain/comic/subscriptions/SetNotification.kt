/*
 * Declares setNotification over a token, a user id and a comic id, with a Boolean enable flag.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SetNotification {
    fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enable: Boolean
    ): Flow<*>
}
