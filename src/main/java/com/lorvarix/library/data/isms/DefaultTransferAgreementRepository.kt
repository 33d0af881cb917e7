/*
 * Passes transfer-agreement reads and writes for a comic to the remote source and moves their
 * upstream work to the IO dispatcher. It keeps no local state.
 */
package com.lorvarix.library.data.isms

import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultTransferAgreementRepository(
    private val remote: TransferAgreementRemoteDataSource
) : TransferAgreementRepository {

    override fun getTransferAgreementState(comicId: Long): Flow<TransferAgreementState> =
        remote
            .getTransferAgreementState(comicId)
            .flowOn(Dispatchers.IO)

    /**
     * The flag goes to the remote source unchanged, and the Boolean comes back from the remote
     * flow.
     */
    override fun setTransferAgreementState(comicId: Long, willTransferPersonalInfo: Boolean): Flow<Boolean> =
        remote
            .setTransferAgreementState(comicId, willTransferPersonalInfo)
            .flowOn(Dispatchers.IO)

    companion object
}
