/*
 * Moshi model of an app validation reply: a required success flag, plus optional AppData details
 * and message that default to null.
 */
package com.milavia.sdk.network.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ValidateAppResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "app") val app: AppData? = null,
    @Json(name = "message") val message: String? = null
)
