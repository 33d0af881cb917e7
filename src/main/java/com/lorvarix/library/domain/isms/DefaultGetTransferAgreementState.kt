/*
 * Adapts the repository's transfer agreement read, by id, to the GetTransferAgreementState use
 * case.
 */
package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.isms.TransferAgreementRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetTransferAgreementState(private val repository: TransferAgreementRepository) : GetTransferAgreementState {
    /**
     * flowOn moves only the repository flow upstream onto Dispatchers.IO, and the collector keeps
     * its own context.
     */
    override fun getTransferAgreementState(id: Long) = repository.getTransferAgreementState(id).flowOn(Dispatchers.IO)

    companion object
}
