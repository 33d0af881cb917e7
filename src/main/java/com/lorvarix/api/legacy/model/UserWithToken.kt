/*
 * Pairs a legacy user with the access token that Gson reads alongside it.
 */
package com.lorvarix.api.legacy.model

import com.google.gson.annotations.SerializedName

open class UserWithToken(
    @SerializedName("user") val user: UserLegacy,
    @SerializedName("access_token") var accessToken: String)
