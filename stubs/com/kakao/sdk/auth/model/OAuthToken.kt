// Stand-in for the Kakao SDK, which cannot be had here: every sign-in answers that it was cancelled.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
)
