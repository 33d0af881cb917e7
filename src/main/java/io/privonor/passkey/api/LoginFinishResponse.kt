package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * Both fields are nullable, so a response with neither key still parses.
 */
@JsonClass
data class LoginFinishResponse(
    val message: String?,
    @Json(name = "RewardsConnectUUID") val rewardsConnectId: String?,
)
