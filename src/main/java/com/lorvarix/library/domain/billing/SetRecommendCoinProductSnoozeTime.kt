/*
 * Declares a flow that records a snooze time given as a Long and emits Unit.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface SetRecommendCoinProductSnoozeTime {
    fun setRecommendCoinProductSnoozeTime(time: Long): Flow<Unit>
}
