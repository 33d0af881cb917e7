/*
 * Defines flow-returning operations to read a user's transfer agreement state and to set it, with
 * the setter emitting a Boolean.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.Flow

interface TransferAgreementRemoteDataSource {

    fun getTransferAgreementState(userId: Long): Flow<TransferAgreementState>
    fun setTransferAgreementState(userId: Long, value: Boolean): Flow<Boolean>

}
