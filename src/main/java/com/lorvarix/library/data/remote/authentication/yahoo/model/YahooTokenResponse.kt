/*
 * Gson model of the token endpoint's JSON reply. SerializedName maps the snake_case keys to
 * properties, and only accessToken and expiresInSecond reach YahooToken.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.model

import com.google.gson.annotations.SerializedName

data class YahooTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresInSecond: Int,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String,
)
