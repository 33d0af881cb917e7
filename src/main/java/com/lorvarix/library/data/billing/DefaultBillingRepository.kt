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

    override fun getRecommendCoinProductSnoozeTime(): Flow<Long> =
        local.getRecommendCoinProductSnoozeTime().flowOn(Dispatchers.IO)

    override fun setRecommendCoinProductSnoozeTime(snoozeTime: Long): Flow<Long> =
        local.setRecommendCoinProductSnoozeTime(snoozeTime).flowOn(Dispatchers.IO)

    override fun getDefaultPaymentMethodId(): Flow<String> =
        local.getDefaultPaymentMethodId().flowOn(Dispatchers.IO)

    override fun setDefaultPaymentMethodId(id: String): Flow<String> =
        local.setDefaultPaymentMethodId(id).flowOn(Dispatchers.IO)

    override fun removeDefaultPaymentMethodId(): Flow<Boolean> =
        local.removeDefaultPaymentMethodId().flowOn(Dispatchers.IO)

    companion object
}
