package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import qt.q_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * The token is nullable, and implementations decide how a missing token is treated.
 */
interface SetNotificationForSubscriptions {

    fun setNotification(token: AuthToken?, userId: Long, comicId: String, enabled: Boolean): f_2<q_2>
}
