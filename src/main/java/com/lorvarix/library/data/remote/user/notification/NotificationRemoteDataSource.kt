package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationResponse
import kotlinx.coroutines.flow.Flow

interface NotificationRemoteDataSource {

    fun get(
        token: AuthToken, userId: Long, offset: Int, limit: Int
    ): Flow<PagingServerResponse<NotificationResponse>>

    fun setRead(
        token: AuthToken, userId: Long, notificationId: String
    ): Flow<BaseResponse>
}
