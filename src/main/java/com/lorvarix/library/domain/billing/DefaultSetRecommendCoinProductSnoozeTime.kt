/*
 * Sets the snooze time through the repository and maps each emission to Unit. With no flowOn, the
 * flow runs in the collector's context.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.map

class DefaultSetRecommendCoinProductSnoozeTime(private val repository: BillingRepository) :
    SetRecommendCoinProductSnoozeTime {

    override fun setRecommendCoinProductSnoozeTime(time: Long) = repository.setRecommendCoinProductSnoozeTime(time).map { }

    companion object
}
