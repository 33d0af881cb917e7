package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PUT as p_2
/**
 *
 * Retrofit implementation of [UserAddedInformationRemoteApi].
 */
internal interface UserAddedInformationRemoteApiSpec : UserAddedInformationRemoteApi {

    /**
     * Same p_2 annotation and users/{userId} path as setUserLocale, but with a different body
     * type.
     */
    @p_2("users/{userId}")
    override suspend fun setUserAddedInformation(
        @Path("userId") userId: Long,
        @Body request: UserAddedInformationRequest
    ): DataResponse<UserResponse>
}
