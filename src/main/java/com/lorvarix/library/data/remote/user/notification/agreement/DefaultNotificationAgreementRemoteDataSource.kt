/*
 * Wraps each NotificationAgreementRemoteApi call in a flow that calls the api once when it is
 * collected. Because flowOn sits before checkResponseData, only the network call moves to
 * Dispatchers.IO, and checkResponseData runs in the collector's context. It turns the emitted
 * DataResponse<NotificationAgreement> into a plain NotificationAgreement. Callers pass only domain
 * values, and the header value is supplied here.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationTokenRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultNotificationAgreementRemoteDataSource private constructor(
    private val api: NotificationAgreementRemoteApi,
) : NotificationAgreementRemoteDataSource {

    // Requests are sent with a fixed Basic authorization header.
    override fun getNotificationAgreement(userId: Long): Flow<NotificationAgreement> =
        flow { emit(api.getNotificationAgreement("Basic <BASIC_AUTH_CREDENTIALS>", userId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()

    override fun setNotificationAgreement(
        userId: Long,
        notificationAgreement: NotificationAgreement,
    ): Flow<NotificationAgreement> {
        // The request is built inside the flow, so building it and the call both wait for
        // collection and run again on each new collection.
        return flow {
            // Only daytimeAgreed and nightAgreed go into the PATCH body, whatever else the
            // agreement holds.
            val request = NotificationAgreementRequest(
                daytimeAgreed = notificationAgreement.daytimeAgreed,
                nightAgreed = notificationAgreement.nightAgreed,
            )
            // The server's answer is emitted as the updated agreement, not the value passed in.
            emit(api.setNotificationAgreement("Basic <BASIC_AUTH_CREDENTIALS>", userId, request))
        }.flowOn(Dispatchers.IO)
            .checkResponseData()
    }

    /**
     * Registering a device token still yields a NotificationAgreement, because the POST endpoint
     * answers with one.
     */
    override fun setNotificationToken(
        userId: Long,
        firebaseToken: String,
        deviceId: String,
        timezone: String?,
    ): Flow<NotificationAgreement> {
        return flow {
            // A null timezone is passed into the request unchanged.
            val request = NotificationTokenRequest(
                token = firebaseToken,
                deviceId = deviceId,
                timezone = timezone,
            )
            emit(api.setNotificationToken("Basic <BASIC_AUTH_CREDENTIALS>", userId, request))
        }.flowOn(Dispatchers.IO)
            .checkResponseData()
    }

    companion object {

        fun newInstance(api: NotificationAgreementRemoteApi) =
            DefaultNotificationAgreementRemoteDataSource(api)
    }
}
