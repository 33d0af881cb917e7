package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/**
 * Emits Unit once the notification setting is stored.
 */
interface SetNotificationForSubscriptions {

    fun setNotification(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): Flow<Unit>
}
