package com.milavia.sdk.events.models

import com.milavia.sdk.network.models.request.TrackEventRequest
import java.util.UUID

// Batch of tracked events
data class EventBatch(
    val batchId: String = UUID.randomUUID().toString(),
    val batchTimestamp: String,
    val sdkVersion: String,
    val platform: String = "android",
    val events: List<TrackEventRequest>
)
