/*
 * Flow-based contract for switching one comic's notification on or off for a user, using a typed
 * AuthToken.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface ComicNotificationRemoteDataSource {

    fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Unit>

}
