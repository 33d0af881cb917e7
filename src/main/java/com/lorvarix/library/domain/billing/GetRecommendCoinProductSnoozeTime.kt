/*
 * Declares an invokable flow that emits the recommended coin product snooze time as a Long.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface GetRecommendCoinProductSnoozeTime {
    operator fun invoke(): Flow<Long>
}
