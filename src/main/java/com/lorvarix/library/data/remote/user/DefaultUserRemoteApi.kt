/*
 * Implements the user remote API by forwarding each call unchanged to a spec and returning its
 * DataResponse.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 * The private constructor means instances come only from newInstance.
 */
class DefaultUserRemoteApi private constructor(private val spec: UserRemoteApiSpec): UserRemoteApi {

    /**
     * The token is nullable and is passed through as given.
     */
    override suspend fun getUser(token: String?, userId: Long): DataResponse<UserResponse> =
        spec.getUser(token = token, userId = userId)

    /**
     * Unlike getUser, this call takes no token argument.
     */
    override suspend fun setUserLocale(userId: Long, request: UserLocaleRequest): DataResponse<UserResponse> =
        spec.setUserLocale(userId = userId, request = request)

    companion object {

        fun newInstance(spec: UserRemoteApiSpec): DefaultUserRemoteApi =
            DefaultUserRemoteApi(spec)
    }
}
