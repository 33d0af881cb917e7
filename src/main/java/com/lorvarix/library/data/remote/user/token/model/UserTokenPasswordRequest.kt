/*
 * Password grant body: sends username and password, with grant_type fixed to lorvarix_password.
 */
package com.lorvarix.library.data.remote.user.token.model

import com.google.gson.annotations.SerializedName

data class UserTokenPasswordRequest(
        @SerializedName("username")
        val userName: String,
        val password: String
) : UserTokenRequest(grantType = "lorvarix_password")
