/*
 * Accepts each emitted UserBalance and drops it, so collecting only drives the flow.
 */
package com.lorvarix.comics.worker.balance

import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.FlowCollector

object BalanceCollector: FlowCollector<UserBalance> {
    override suspend fun emit(value: UserBalance) {
        return
    }
}
