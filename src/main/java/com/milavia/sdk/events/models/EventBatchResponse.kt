/*
 * Holds a batch outcome, with failedEventIds defaulting to empty.
 */
package com.milavia.sdk.events.models

data class EventBatchResponse(
    val success: Boolean,
    val processedCount: Int,
    val failedEventIds: List<String> = emptyList()
)
