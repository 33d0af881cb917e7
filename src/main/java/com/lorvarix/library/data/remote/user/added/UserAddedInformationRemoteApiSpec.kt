package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PUT
/**
 *
 * Retrofit implementation of [UserAddedInformationRemoteApi].
 */
internal interface UserAddedInformationRemoteApiSpec : UserAddedInformationRemoteApi {

    /**
     * Same PUT annotation and users/{userId} path as setUserLocale, but with a different body
     * type.
     */
    @PUT("users/{userId}")
    override suspend fun setUserAddedInformation(
        @Path("userId") userId: Long,
        @Body request: UserAddedInformationRequest
    ): DataResponse<UserResponse>
}
