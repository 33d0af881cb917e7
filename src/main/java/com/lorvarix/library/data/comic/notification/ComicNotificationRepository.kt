/*
 * Declares a repository contract that takes a token, comic id, store and enabled flag and returns
 * a Flow that signals completion with Unit.
 */
package com.lorvarix.library.data.comic.notification

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

import kotlin.Unit

interface ComicNotificationRepository {

    fun loadNotifications(
        token: AuthToken,
        comicId: Long,
        store: String,
        enabled: Boolean
    ): Flow<Unit>
}
