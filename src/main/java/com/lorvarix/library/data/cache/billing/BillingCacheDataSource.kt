/*
 * Declares the cached billing settings, a recommend-coin-product snooze time and a default payment
 * method id, each read, written or removed through a Flow.
 */
package com.lorvarix.library.data.cache.billing

import kotlinx.coroutines.flow.Flow

interface BillingCacheDataSource {

    fun getRecommendCoinProductSnoozeTime(): Flow<Long>

    fun setRecommendCoinProductSnoozeTime(snoozeTime: Long): Flow<Long>

    fun getDefaultPaymentMethodId(): Flow<String>

    fun setDefaultPaymentMethodId(id: String): Flow<String>

    fun removeDefaultPaymentMethodId(): Flow<Boolean>
}
