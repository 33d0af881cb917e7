package com.lorvarix.library.data.cache.billing

import kotlinx.coroutines.flow.Flow

/**
 * Billing values kept in the cache. Writes return Flows.
 */
interface BillingCacheDataSource {

    fun setDefaultPaymentMethodId(defaultPaymentMethodId: String): Flow<*>

    fun removeDefaultPaymentMethodId(): Flow<*>

    fun clearDefaultPaymentMethodId(): Flow<*>

    fun clear(): Flow<*>

    fun setSnoozeTime(snoozeTime: Long): Flow<*>
}
