package com.lorvarix.library.data.billing

import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Products, messages and payment methods come from the server; the default payment method and the
 * recommend snooze time are kept in the cache. Arguments pass through unchanged.
 */
class DefaultBillingRepository(
    private val remote: BillingRemoteDataSource,
    private val local: BillingCacheDataSource
) : BillingRepository {

    override fun getCoinProductGroups(): Flow<CoinCatalog> =
        remote.getCoinProductGroups().flowOn(Dispatchers.IO)

    override fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>> =
        remote.getPaymentMessages(store, locale).flowOn(Dispatchers.IO)

    override fun getPaymentMethods(isMembership: Boolean, firstPaid: Boolean?): Flow<List<PaymentMethod>> =
        remote.getPaymentMethods(isMembership, firstPaid).flowOn(Dispatchers.IO)

    override fun setDefaultPaymentMethodId(defaultPaymentMethodId: String): Flow<*> =
        local.setDefaultPaymentMethodId(defaultPaymentMethodId).flowOn(Dispatchers.IO)

    override fun removeDefaultPaymentMethodId(): Flow<*> =
        local.removeDefaultPaymentMethodId().flowOn(Dispatchers.IO)

    override fun clearDefaultPaymentMethodId(): Flow<*> =
        local.clearDefaultPaymentMethodId().flowOn(Dispatchers.IO)

    override fun setSnoozeTime(snoozeTime: Long): Flow<*> =
        local.setSnoozeTime(snoozeTime).flowOn(Dispatchers.IO)

    override fun clear(): Flow<*> = local.clear().flowOn(Dispatchers.IO)

    companion object
}
