/*
 * Removes the default payment method id through the repository, on the IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class DefaultRemoveDefaultPaymentMethodId(private val repository: BillingRepository) : RemoveDefaultPaymentMethodId {

    /**
     * map { } turns every repository emission into Unit.
     */
    override fun invoke() = repository.removeDefaultPaymentMethodId().map { }.flowOn(Dispatchers.IO)

    companion object
}
