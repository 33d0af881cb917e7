/*
 * Forwards a transfer agreement update, with the id and agreed flag unchanged, to the repository
 * and runs that repository flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.isms.TransferAgreementRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetTransferAgreementState(private val repository: TransferAgreementRepository) : SetTransferAgreementState {
    override fun setTransferAgreementState(id: Long, agreed: Boolean) = repository.setTransferAgreementState(id, agreed).flowOn(Dispatchers.IO)

    companion object
}
