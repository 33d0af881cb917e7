/*
 * Passes the refresh flag and the nullable coin flag straight to the repository, and runs its flow
 * on the IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetPaymentMethods(private val repository: BillingRepository) : GetPaymentMethods {

    override fun getPaymentMethods(refresh: Boolean, coin: Boolean?) =
        repository.getPaymentMethods(refresh, coin).flowOn(Dispatchers.IO)

    companion object
}
