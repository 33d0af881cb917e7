/*
 * Retrofit endpoints for emailed verification codes, as two overloaded send/check pairs. The
 * token-free pair uses the shared verifications paths. The other pair adds the token header and
 * puts the numeric user id in the path.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.signup.SendVerificationRequest
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IVerificationApi {

    @POST("verifications/send-mail")
    fun sendVerificationCode(@Body request: SendVerificationRequest): Single<BaseResponse>

    @PUT("verifications")
    fun checkVerificationCode(@Body request: VerificationRequest): Single<BaseResponse>

    @POST("verifications/{userId}/send-mail")
    fun sendVerificationCode(@Header("Authorization") token: String,
                             @Path("userId") userId: Long,
                             @Body request: SendVerificationRequest): Single<BaseResponse>

    /**
     * Only this user-scoped check returns a UserLegacy. The token-free check reports status alone.
     */
    @PUT("verifications/{userId}")
    fun checkVerificationCode(@Header("Authorization") token: String,
                              @Path("userId") userId: Long,
                              @Body request: VerificationRequest): Single<DataResponse<UserLegacy>>

}
