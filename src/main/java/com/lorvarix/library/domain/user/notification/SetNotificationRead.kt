/*
 * Declares marking one notification read, returning a flow of unspecified element type.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetNotificationRead {

    fun setNotificationRead(
        token: AuthToken,
        userId: Long,
        notificationId: String
    ): Flow<*>
}
