/*
 * Retrofit endpoints for account upkeep: password change, unregistration, email change and listing
 * media under a usage restriction. Each call sends the token header and emits once through Single.
 * The password and unregister calls report status only through BaseResponse, while the other two
 * carry data.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PasswordChangeRequest
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.UnregisterAccountRequest
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IUserApi {

    @PUT("users/{userId}/password")
    fun changePassword(@Header("Authorization") token: String,
                       @Path("userId") userId: Long,
                       @Body request: PasswordChangeRequest
    ): Single<BaseResponse>

    @POST("users/{userId}/unregister")
    fun unregisterAccount(@Header("Authorization") token: String,
                          @Path("userId") userId: Long,
                          @Body request: UnregisterAccountRequest): Single<BaseResponse>


    /**
     * Keyed by a restriction id rather than a user id, so the caller's id never appears in this
     * path.
     */
    @GET("usage_restrictions/{restrictionId}/medias")
    fun getRestrictionContents(@Header("Authorization") token: String,
                               @Path("restrictionId") restrictionId: String): Single<DataResponse<List<RestrictionContent>>>

    /**
     * Reuses the signup VerificationRequest body and answers with a UserLegacy rather than a bare
     * status.
     */
    @PUT("users/{userId}/email")
    fun changeEmailAddress(@Header("Authorization") token: String,
                           @Path("userId") userId: Long,
                           @Body request: VerificationRequest): Single<DataResponse<UserLegacy>>
}
