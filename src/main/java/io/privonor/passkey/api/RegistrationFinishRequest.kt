/*
 * Holds what is sent to finish a registration: ids, a raw JSON payload and an optional user id.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.privonor.utils.moshi.RawJson

/**
 * With generateAdapter = false, codegen makes no adapter for this class, so the Moshi instance
 * must supply one itself.
 */
@JsonClass(generateAdapter = false)
data class RegistrationFinishRequest(
    @Json(name = "RewardsConnectUUID") val rewardsConnectId: String,
    @Json(name = "SessionUUID") val sessionId: String,
    @Json(name = "WebauthnRequest") val registrationResponseJson: RawJson,
    @Json(name = "UserUUID") val userId: String?,
)
