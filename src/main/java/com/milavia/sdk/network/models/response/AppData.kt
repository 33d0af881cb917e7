package com.milavia.sdk.network.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app's settings sent back by validation: the offerwall hub url and the event batching the
 * server asks for. Each may be absent, and then the SDK keeps its own default.
 */
@JsonClass(generateAdapter = true)
data class AppData(
    @Json(name = "milaviaHubUrl") val milaviaHubUrl: String? = null,
    @Json(name = "trackEventBatchCount") val trackEventBatchCount: Int? = null,
    @Json(name = "trackEventBatchIntervalMs") val trackEventBatchIntervalMs: Long? = null
)
