/*
 * Holds a request to begin a login, carrying three optional user identifiers, each under its own
 * JSON key.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginStartRequest(
    @Json(name = "UserUUID") val userId: String?,
    @Json(name = "AdvertiserUserUUID") val advertiserUserId: String?,
    @Json(name = "ExternalUserID") val externalUserId: String?,
)
