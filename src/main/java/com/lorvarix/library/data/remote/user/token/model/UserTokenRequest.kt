package com.lorvarix.library.data.remote.user.token.model

import com.google.gson.annotations.SerializedName

/**
 * Subclasses fix grantType and never pass scope, so scope is always "lorvarix".
 */
open class UserTokenRequest(
        @SerializedName("grant_type")
        val grantType: String,
        val scope: String = "lorvarix"
)
