/*
 * Use case contract for reading one transfer agreement's state by id.
 */
package com.lorvarix.library.domain.isms

import kotlinx.coroutines.flow.Flow

interface GetTransferAgreementState {
    fun getTransferAgreementState(id: Long): Flow<*>
}
