/*
 * Saves the given id as the default payment method through the repository, on the IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class DefaultSetDefaultPaymentMethodId(private val repository: BillingRepository) : SetDefaultPaymentMethodId {

    /**
     * The id is forwarded unchecked, and map { } turns each emission into Unit.
     */
    override fun setDefaultPaymentMethodId(id: String) =
        repository.setDefaultPaymentMethodId(id).map { }.flowOn(Dispatchers.IO)

    companion object
}
