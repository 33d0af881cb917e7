/*
 * Social sign-in grant body under grant_type lorvarix_social; only socialType is required, and
 * every other field may be null.
 */
package com.lorvarix.library.data.remote.user.token.model

data class UserTokenSocialRequest(
    val idToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expires: Long?,
    val oauthToken: String?,
    val oauthTokenSecret: String?,
    val socialType: String
) : UserTokenRequest(grantType = "lorvarix_social")
