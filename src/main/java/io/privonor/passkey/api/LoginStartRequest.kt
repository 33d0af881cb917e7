package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * All three ids are optional, so any combination, including none, parses.
 */
@JsonClass
data class LoginStartRequest(
    @Json(name = "UserUUID") val userId: String?,
    @Json(name = "AdvertiserUserUUID") val advertiserUserId: String?,
    @Json(name = "ExternalUserID") val externalUserId: String?,
)
