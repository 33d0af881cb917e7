package com.lorvarix.library.data.remote.user.token.model

import com.google.gson.annotations.SerializedName

/**
 * Sent as refresh_token, with grant_type lorvarix_refresh_token and the default scope.
 */
data class UserTokenRefreshRequest(
        @SerializedName("refresh_token")
        val refreshToken: String
) : UserTokenRequest(grantType = "lorvarix_refresh_token")
