/*
 * Wraps a Retrofit spec behind the UserAddedInformationRemoteApi contract and forwards each call
 * to it unchanged. The constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 *
 * Default implementation of [UserAddedInformationRemoteApi]
 */
internal class DefaultUserAddedInformationRemoteApi private constructor(
    private val spec: UserAddedInformationRemoteApiSpec
): UserAddedInformationRemoteApi {

    override suspend fun setUserAddedInformation(
        userId: Long,
        request: UserAddedInformationRequest
    ): DataResponse<UserResponse> {
        // Adds no handling of its own, so any exception thrown by the spec call reaches the caller
        // directly.
        return spec.setUserAddedInformation(userId, request)
    }

    companion object {
        /**
         * Lets DI modules build the wrapper without access to the private constructor.
         */
        fun newInstance(spec: UserAddedInformationRemoteApiSpec) =
            DefaultUserAddedInformationRemoteApi(
                spec
            )
    }
}
