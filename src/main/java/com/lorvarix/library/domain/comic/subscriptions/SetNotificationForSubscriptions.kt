package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit as q_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Emits Unit once the notification setting is stored.
 */
interface SetNotificationForSubscriptions {

    fun setNotification(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): f_2<q_2>
}
