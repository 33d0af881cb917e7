/*
 * Holds what is sent to finish a login: the session id, an optional advertiser user id, and a raw
 * JSON payload.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.privonor.utils.moshi.RawJson

@JsonClass(generateAdapter = true)
data class LoginFinishRequest(
    @Json(name = "SessionUUID") val sessionId: String,
    @Json(name = "AdvertiserUserUUID") val advertiserUserId: String?,
    @Json(name = "WebauthnRequest") val loginResponseJson: RawJson,
)
