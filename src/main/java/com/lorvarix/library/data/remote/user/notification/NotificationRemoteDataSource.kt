/*
 * Defines the contract for reading a user's notifications in pages and marking one as read, each
 * returned as a Flow.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationRemoteDataSource {

    fun get(
        token: AuthToken, userId: Long, offset: Int, limit: Int
    ): Flow<PagingResponse<Notification>>

    /**
     * This is the only method here that emits Unit, because no data comes back.
     */
    fun setRead(
        token: AuthToken, userId: Long, notificationId: String
    ): Flow<Unit>
}
