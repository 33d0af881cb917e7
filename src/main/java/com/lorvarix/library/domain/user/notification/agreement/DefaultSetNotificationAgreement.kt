/*
 * Forwards a user's new notification agreement to the repository and shifts the upstream of the
 * returned flow onto the IO dispatcher, without changing what the flow emits.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetNotificationAgreement
constructor(private val repository: NotificationAgreementRepository) : SetNotificationAgreement {

    override fun setNotificationAgreement(
        userId: Long,
        notificationAgreement: NotificationAgreement
    ) = repository
        .setNotificationAgreement(userId, notificationAgreement)
        .flowOn(Dispatchers.IO)

    companion object {
        // Called by the agreement DI module; the result is typed as the interface, so the internal
        // class is never exposed through the graph.
        fun create(repository: NotificationAgreementRepository): SetNotificationAgreement =
            DefaultSetNotificationAgreement(repository)
    }
}
