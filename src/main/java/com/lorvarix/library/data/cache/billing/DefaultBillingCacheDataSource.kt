/*
 * Exposes a cached snooze time for recommended coin products and a cached default payment method
 * id as one-shot cold Flows over two DAOs. Getters emit one DAO read and map a missing entity to
 * 0L or an empty string. Setters insert a new entity, then emit the value passed in. The get and
 * set flows run on Dispatchers.IO through flowOn. Nothing runs until a flow is collected, and each
 * collection repeats the DAO call.
 */
package com.lorvarix.library.data.cache.billing

import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBillingCacheDataSource(
    private val recommendCoinProductSnoozeTimeDao: RecommendCoinProductSnoozeTimeCacheDataAccessObject,
    private val defaultPaymentMethodIdCacheDao: DefaultPaymentMethodIdCacheDataAccessObject
) : BillingCacheDataSource {
    override fun getRecommendCoinProductSnoozeTime(): Flow<Long> {
        return flow {
            emit(recommendCoinProductSnoozeTimeDao.getRecommendCoinProductSnoozeTime())
        }.map {
            // No stored entity means no snooze time
            it?.snoozeTime ?: 0L
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun setRecommendCoinProductSnoozeTime(snoozeTime: Long): Flow<Long> {
        return flow {
            emit(
                recommendCoinProductSnoozeTimeDao.insertRecommendCoinProductSnoozeTime(
                    RecommendCoinProductSnoozeTimeEntity(snoozeTime = snoozeTime)
                )
            )
        }.map {
            // Emits the argument, not the insert result, so
            // setRecommendCoinProductSnoozeTime(5000L) emits 5000L.
            snoozeTime
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun getDefaultPaymentMethodId(): Flow<String> {
        return flow {
            emit(defaultPaymentMethodIdCacheDao.getDefaultPaymentMethodId())
        }.map {
            // A missing entity yields an empty string, like the 0L snooze default.
            it?.defaultPaymentId ?: ""
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun setDefaultPaymentMethodId(id: String): Flow<String> {
        return flow {
            emit(defaultPaymentMethodIdCacheDao.insertDefaultPaymentMethodId(DefaultPaymentMethodIdEntity(defaultPaymentId = id)))
        }.map {
            id
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun removeDefaultPaymentMethodId(): Flow<Boolean> {
        return flow {
            emit(defaultPaymentMethodIdCacheDao.removeDefaultPaymentMethodId())
        }.map {
            // Emits true once the remove call returns; if it throws, the exception reaches the
            // collector instead.
            true
        }
    }

    companion object
}
