/*
 * Binds the API contract to Retrofit annotations: both calls use the
 * users/{user_id}/transfer-agreement path, with a GET reading the state and a POST sending the
 * request map as its body.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TransferAgreementRemoteApiSpec : TransferAgreementRemoteApi {

    // 유저 전송 동의 상태 확인
    @GET("users/{user_id}/transfer-agreement")
    override suspend fun getTransferAgreementState(@Path("user_id") userId: Long): DataResponse<String>

    // 유저 전송 동의 상태 설정
    @POST("users/{user_id}/transfer-agreement")
    override suspend fun setTransferAgreementState(@Path("user_id") userId: Long, @Body request: Map<String, Boolean>): DataResponse<Unit>

}
