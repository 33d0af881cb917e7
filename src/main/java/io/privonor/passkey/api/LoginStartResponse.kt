package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * Both fields are required; reading fails if either key is absent or null.
 */
@JsonClass
data class LoginStartResponse(
    @Json(name = "Options") val options: RequestOptions,
    @Json(name = "SessionUUID") val sessionId: String,
)
