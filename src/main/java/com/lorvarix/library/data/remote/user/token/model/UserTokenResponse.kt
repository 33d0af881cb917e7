/*
 * Token grant result read from JSON; SerializedName maps the snake_case keys, while clientId,
 * scope, userId and isPasswordChangeRequired go by their own property names.
 */
package com.lorvarix.library.data.remote.user.token.model

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String,
        val clientId: String,
        val scope: String,
        @SerializedName("token_type")
        val tokenType: String,
        @SerializedName("expires_in")
        val expiresIn: Long,
        val userId: Long,
        val isPasswordChangeRequired: Boolean = false
)
