/*
 * Implements TransferAgreementRemoteApi by passing each call, with its arguments unchanged, to the
 * given TransferAgreementRemoteApiSpec and returning that spec's DataResponse as is.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.remote.response.DataResponse

class DefaultTransferAgreementRemoteApi private constructor(
    private val spec: TransferAgreementRemoteApiSpec
) : TransferAgreementRemoteApi {

    override suspend fun getTransferAgreementState(userId: Long): DataResponse<String> {
        return spec.getTransferAgreementState(userId)
    }

    /**
     * The Boolean map is handed to the spec untouched, with no validation or added keys.
     */
    override suspend fun setTransferAgreementState(userId: Long, request: Map<String, Boolean>): DataResponse<Unit> {
        return spec.setTransferAgreementState(userId, request)
    }

    companion object {
        /**
         * Since the constructor is private, this is the only way to create an instance.
         */
        fun newInstance(spec: TransferAgreementRemoteApiSpec): DefaultTransferAgreementRemoteApi =
            DefaultTransferAgreementRemoteApi(spec)
    }
}
