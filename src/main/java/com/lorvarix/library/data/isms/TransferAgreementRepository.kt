/*
 * Declares reading and setting a comic's transfer agreement as flows.
 */
package com.lorvarix.library.data.isms

import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.Flow

interface TransferAgreementRepository {
    fun getTransferAgreementState(comicId: Long): Flow<TransferAgreementState>
    fun setTransferAgreementState(comicId: Long, willTransferPersonalInfo: Boolean): Flow<Boolean>
}
