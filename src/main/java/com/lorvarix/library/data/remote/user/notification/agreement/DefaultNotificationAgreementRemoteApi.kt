/*
 * Forwards each NotificationAgreementRemoteApi call unchanged to a
 * NotificationAgreementRemoteApiSpec, with no added logic. Its private constructor means instances
 * come only from newInstance.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationTokenRequest

class DefaultNotificationAgreementRemoteApi private constructor(
    private val spec: NotificationAgreementRemoteApiSpec
) : NotificationAgreementRemoteApi {

    /**
     * The return type is inferred from the spec, so it stays DataResponse<NotificationAgreement>.
     */
    override suspend fun getNotificationAgreement(
        token: String,
        userId: Long
    ) = spec.getNotificationAgreement(token, userId)

    override suspend fun setNotificationAgreement(
        token: String,
        userId: Long,
        body: NotificationAgreementRequest
    ) = spec.setNotificationAgreement(token, userId, body)

    override suspend fun setNotificationToken(
        token: String,
        userId: Long,
        body: NotificationTokenRequest
    ) = spec.setNotificationToken(token, userId, body)

    companion object {

        // This is the only way to build the class, and the caller must supply an already created
        // spec.
        fun newInstance(
            spec: NotificationAgreementRemoteApiSpec
        ): DefaultNotificationAgreementRemoteApi = DefaultNotificationAgreementRemoteApi(spec)
    }
}
