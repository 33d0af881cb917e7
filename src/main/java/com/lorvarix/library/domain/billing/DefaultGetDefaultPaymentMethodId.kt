/*
 * Reads the default payment method id through the repository, with its flow shifted onto the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetDefaultPaymentMethodId(private val repository: BillingRepository) : GetDefaultPaymentMethodId {

    override fun invoke() = repository.getDefaultPaymentMethodId().flowOn(Dispatchers.IO)

    companion object
}
