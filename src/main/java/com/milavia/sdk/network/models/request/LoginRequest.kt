package com.milavia.sdk.network.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Login request with user, login and device info.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "userId")
    val userId: String,

    @Json(name = "gender")
    val gender: String? = null,

    @Json(name = "birthYear")
    val birthYear: String? = null,

    @Json(name = "loginInfo")
    val loginInfo: LoginInfo,

    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo
)
