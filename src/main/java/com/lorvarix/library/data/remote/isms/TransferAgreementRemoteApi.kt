package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.remote.response.DataResponse

/**
 * A plain suspend contract; TransferAgreementRemoteApiSpec adds the HTTP mapping.
 */
interface TransferAgreementRemoteApi {

    // 유저 전송 동의 상태 확인
    suspend fun getTransferAgreementState(userId: Long): DataResponse<String>

    // 유저 전송 동의 상태 설정
    suspend fun setTransferAgreementState(userId: Long, request: Map<String, Boolean>): DataResponse<Unit>

}
