/*
 * Holds the reply to a finished login, where both the message and the RewardsConnectUUID may be
 * absent or null.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginFinishResponse(
    val message: String?,
    @Json(name = "RewardsConnectUUID") val rewardsConnectId: String?,
)
