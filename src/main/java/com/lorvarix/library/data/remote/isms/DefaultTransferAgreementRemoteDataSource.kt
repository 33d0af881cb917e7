/*
 * Adapts the suspend API into cold flows that call it only when collected and run their upstream
 * work on Dispatchers.IO. Reads pass the response through checkResponseData and turn the resulting
 * string into a TransferAgreementState with find. Writes send the flag under the key
 * "isAgreement", pass the response through checkResponse, then emit the requested value.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultTransferAgreementRemoteDataSource private constructor(private val api: TransferAgreementRemoteApi) : TransferAgreementRemoteDataSource {

    companion object {
        fun newInstance(api: TransferAgreementRemoteApi): DefaultTransferAgreementRemoteDataSource {
            return DefaultTransferAgreementRemoteDataSource(api)
        }
    }

    override fun getTransferAgreementState(userId: Long): Flow<TransferAgreementState> {
        return flow { emit(api.getTransferAgreementState(userId)) }
            .checkResponseData()
            .map { TransferAgreementState.find(it) }
            .flowOn(Dispatchers.IO)
    }

    override fun setTransferAgreementState(userId: Long, value: Boolean): Flow<Boolean> {
        return flow { emit(api.setTransferAgreementState(userId, mapOf("isAgreement" to value))) }
            .checkResponse()
            .map { value }
            .flowOn(Dispatchers.IO)
    }

}
