/*
 * Reads the recommended coin product snooze time, a Long according to the interface, from the
 * repository, with upstream collection on the IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetRecommendCoinProductSnoozeTime(private val repository: BillingRepository) :
    GetRecommendCoinProductSnoozeTime {

    override fun invoke() = repository.getRecommendCoinProductSnoozeTime().flowOn(Dispatchers.IO)

    companion object
}
