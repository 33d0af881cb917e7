package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 *
 * Interface definition for a data model of user added information channel.
 */
interface UserAddedInformationRemoteApi {

    /**
     * Sets a user's added information with [request] of [userId].
     *
     */
    suspend fun setUserAddedInformation(
        userId: Long,
        request: UserAddedInformationRequest
    ): DataResponse<UserResponse>

}
