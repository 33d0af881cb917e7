/*
 * Passes a paged notification request straight to the repository and moves the upstream work of
 * the returned flow onto the IO dispatcher.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetNotifications
    constructor(private val repository: NotificationRepository) : GetNotifications {
    // flowOn only shifts the repository flow's upstream context, so collectors still receive items
    // in their own coroutine context.
    override fun getNotifications(token: AuthToken, userId: Long, page: Int, size: Int) =
        repository
            .get(token, userId, page, size)
            .flowOn(Dispatchers.IO)

    companion object
}
