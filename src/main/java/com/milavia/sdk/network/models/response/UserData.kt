/*
 * Moshi model of a user record: only userId is required, and status and both timestamps stay raw
 * strings that default to null.
 */
package com.milavia.sdk.network.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserData(
    @Json(name = "userId") val userId: String,
    @Json(name = "status") val status: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null
)
