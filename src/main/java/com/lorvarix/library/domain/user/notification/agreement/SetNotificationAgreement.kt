/*
 * Declares saving a user's notification agreement; callers must cast the flow's elements
 * themselves.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface SetNotificationAgreement {

    fun setNotificationAgreement(
        userId: Long,
        notificationAgreement: NotificationAgreement
    ): Flow<*>
}
