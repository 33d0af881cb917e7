/*
 * Use case contract for setting whether a transfer agreement is agreed.
 */
package com.lorvarix.library.domain.isms

import kotlinx.coroutines.flow.Flow

interface SetTransferAgreementState {
    fun setTransferAgreementState(id: Long, agreed: Boolean): Flow<*>
}
