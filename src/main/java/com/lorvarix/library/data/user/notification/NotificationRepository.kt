/*
 * Declares the notification contract; get is an operator, so callers may write repository[token,
 * userId, page, size].
 */
package com.lorvarix.library.data.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {

    operator fun get(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*>
    fun setRead(token: AuthToken, userId: Long, notificationId: String): Flow<*>

}
