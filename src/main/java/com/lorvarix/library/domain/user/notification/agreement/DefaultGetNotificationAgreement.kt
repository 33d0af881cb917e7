/*
 * Wraps the repository's agreement lookup for one user and runs the flow's upstream on the IO
 * dispatcher; unlike the notification calls, no AuthToken is passed.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetNotificationAgreement
constructor(private val repository: NotificationAgreementRepository)
    : GetNotificationAgreement {

    override fun getNotificationAgreement(userId: Long) =
            repository
                    .getNotificationAgreement(userId)
                    .flowOn(Dispatchers.IO)

    companion object {
        // Returns the interface type, so the DI module that calls it depends only on
        // GetNotificationAgreement.
        fun create(repository: NotificationAgreementRepository): GetNotificationAgreement =
                DefaultGetNotificationAgreement(repository)
    }

}
