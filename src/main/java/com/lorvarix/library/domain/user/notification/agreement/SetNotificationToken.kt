/*
 * Declares registering a device push token for a user; the platform may be null.
 */
package com.lorvarix.library.domain.user.notification.agreement

import kotlinx.coroutines.flow.Flow

interface SetNotificationToken {

    fun setNotificationToken(
        userId: Long,
        firebaseToken: String,
        deviceId: String,
        platform: String?
    ): Flow<*>
}
