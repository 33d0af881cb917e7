package com.milavia.sdk.network.models.request

import com.squareup.moshi.Json

/**
 * One tracked event as the batch endpoint takes it; payload values are sent as strings.
 */
data class TrackEventRequest(
    @Json(name = "ocName") val ocName: String,
    @Json(name = "appVersion") val appVersion: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "sessionId") val sessionId: String?,
    @Json(name = "userId") val userId: String?,
    @Json(name = "deviceId") val deviceId: String?,
    @Json(name = "advertiserId") val advertiserId: String?,
    @Json(name = "deviceType") val deviceType: String,
    @Json(name = "deviceOs") val deviceOs: String?,
    @Json(name = "payload") val payload: Map<String, String>
)
