package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 * Interface definition for a data model of user channel.
 */
interface UserRemoteApi {

    /**
     * Gets a [UserResponse] subscribed [userId] in [token].
     *
     */
    suspend fun getUser(
        token: String?,
        userId: Long
    ): DataResponse<UserResponse>

    /**
     * Sets a preference language with [request] of [userId].
     *
     */
    suspend fun setUserLocale(
        userId: Long,
        request: UserLocaleRequest
    ): DataResponse<UserResponse>
}
