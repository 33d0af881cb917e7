/*
 * Moshi-generated model of a placement URL reply: a required success flag, with url and message
 * null when absent.
 */
package com.milavia.sdk.network.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlacementUrlResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "url") val url: String? = null,
    @Json(name = "message") val message: String? = null
)
