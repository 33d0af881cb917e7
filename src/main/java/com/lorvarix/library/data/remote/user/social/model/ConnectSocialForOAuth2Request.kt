/*
 * Body for the OAuth2 connect call. Only accessToken is required; the other tokens and expires may
 * be null.
 */
package com.lorvarix.library.data.remote.user.social.model

data class ConnectSocialForOAuth2Request(
  val accessToken: String,
  val idToken: String?,
  val refreshToken: String?,
  val expires: Long?
)
