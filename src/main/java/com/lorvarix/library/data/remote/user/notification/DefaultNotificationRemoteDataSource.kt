/*
 * Turns notification API responses into flows that check the auth token, call
 * NotificationRemoteApi, validate the response and run upstream work on Dispatchers.IO. get maps
 * each NotificationResponse through toData, so a missing id or issuedAt fails the whole flow.
 * setRead sends a default NotificationsReadRequest and emits Unit.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser as checkAuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.notification.model.NotificationResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultNotificationRemoteDataSource private constructor(private val api: NotificationRemoteApi) : NotificationRemoteDataSource {

    companion object {
        fun newInstance(api: NotificationRemoteApi): DefaultNotificationRemoteDataSource = DefaultNotificationRemoteDataSource(api)
    }

    /**
     * Title and description are trimmed and become empty when null, link stays nullable, and
     * isRead defaults to false; a null id or issuedAt throws IllegalStateException through error.
     */
    private fun NotificationResponse.toData(): Notification {
        return Notification(
            id ?: error("Notification id could not be null."),
            title?.trim().orEmpty(),
            description?.trim().orEmpty(),
            link,
            issuedAt ?: error("Notification issued at could not be null."),
            isRead ?: false
        )
    }

    /**
     * offset and limit go both to the API call and to checkResponsePagingData, and the result
     * becomes a PagingResponse that keeps code, count and hasNext while mapping every item.
     */
    override fun get(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>> {
        // The token check runs first; its result only triggers the API call.
        return flow { emit(checkAuthToken(token, HttpError)) }
            .map { api.get(userId, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response ->
                PagingResponse(
                    response.code,
                    response.count,
                    response.data.map { it.toData() },
                    response.hasNext
                )
            }
            .flowOn(Dispatchers.IO)
    }

    override fun setRead(token: AuthToken, userId: Long, notificationId: String): Flow<Unit> {
        // flowOn(Dispatchers.IO) moves the token check and API call onto IO, while collection
        // stays in the caller's context.
        return flow { emit(checkAuthToken(token, HttpError)) }
            .map { api.setRead(userId, notificationId, NotificationsReadRequest()) }
            .checkResponse()
            .flowOn(Dispatchers.IO)
    }
}
