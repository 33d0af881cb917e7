package com.lorvarix.library.domain.billing

import kotlinx.coroutines.Dispatchers

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.library.data.billing.BillingRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Delegates to the billing repository and runs the upstream in Dispatchers.IO; the country flag is passed
 * through unchanged.
 */
class DefaultGetPayementMethods(private val repository: BillingRepository) : GetPaymentMethods {

    override fun getPaymentMethods(token: AuthToken, country: Boolean): Flow<List<PaymentMethod>> =
        repository.getPaymentMethods(token, country).flowOn(Dispatchers.IO)

    companion object
}
