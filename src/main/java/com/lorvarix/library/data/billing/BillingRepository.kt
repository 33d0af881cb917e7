package com.lorvarix.library.data.billing

import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.billing.PaymentMethod
import kotlinx.coroutines.flow.Flow

interface BillingRepository {

    fun getCoinProductGroups(): Flow<CoinCatalog>

    fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>>

    fun getPaymentMethods(isMembership: Boolean, firstPaid: Boolean?): Flow<List<PaymentMethod>>

    fun getRecommendCoinProductSnoozeTime(): Flow<Long>

    fun setRecommendCoinProductSnoozeTime(snoozeTime: Long): Flow<Long>

    fun getDefaultPaymentMethodId(): Flow<String>

    fun setDefaultPaymentMethodId(id: String): Flow<String>

    fun removeDefaultPaymentMethodId(): Flow<Boolean>
}
