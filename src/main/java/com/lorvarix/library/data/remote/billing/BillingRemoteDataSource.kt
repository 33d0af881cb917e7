/*
 * Exposes billing data as Flows of domain types rather than suspending calls that return response
 * wrappers; membership is chosen here by a boolean instead of the API's product-type string.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.billing.PaymentMethod
import kotlinx.coroutines.flow.Flow

interface BillingRemoteDataSource {

    fun getCoinProductGroups(): Flow<CoinCatalog>

    fun getPaymentMessages(
        store: String,
        locale: String
    ): Flow<List<PaymentMessage>>

    fun getPaymentMethods(
        isMembership: Boolean,
        firstPaid: Boolean?
    ): Flow<List<PaymentMethod>>
}
