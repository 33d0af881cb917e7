/*
 * Forwards notification paging and mark-as-read requests to NotificationRemoteDataSource with
 * every argument unchanged, moving the upstream work of each returned flow onto
 * Dispatchers.Default.
 */
package com.lorvarix.library.data.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultNotificationRepository(
        private val remote: NotificationRemoteDataSource
) : NotificationRepository {

    /**
     * flowOn changes only the upstream context, so the caller still collects the results in its
     * own coroutine context.
     */
    override fun get(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*> {
        return remote.get(token, userId, page, size).flowOn(Dispatchers.Default)
    }

    override fun setRead(token: AuthToken, userId: Long, notificationId: String): Flow<*> {
        return remote.setRead(token, userId, notificationId).flowOn(Dispatchers.Default)
    }

    companion object

}
