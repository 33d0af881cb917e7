/*
 * Hands a user's push token, device id and optional platform to the repository and runs the
 * resulting flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetNotificationToken
constructor(private val repository: NotificationAgreementRepository) : SetNotificationToken {

    // A null platform is forwarded as null, and no value is checked or changed here.
    override fun setNotificationToken(
        userId: Long,
        firebaseToken: String,
        deviceId: String,
        platform: String?
    ) = repository
        .setNotificationToken(userId, firebaseToken, deviceId, platform)
        .flowOn(Dispatchers.IO)

    companion object {
        // Used by the token DI module, which receives the interface type rather than this internal
        // class.
        fun create(repository: NotificationAgreementRepository): SetNotificationToken =
            DefaultSetNotificationToken(repository)
    }
}
