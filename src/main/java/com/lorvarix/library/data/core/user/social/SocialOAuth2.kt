/*
 * Holds OAuth 2 tokens: the access token is required, and the other fields default to null.
 */
package com.lorvarix.library.data.core.user.social

data class SocialOAuth2(
	val accessToken: String,
	val idToken: String? = null,
	val refreshToken: String? = null,
	val expires: Long? = null
) : SocialOAuth
