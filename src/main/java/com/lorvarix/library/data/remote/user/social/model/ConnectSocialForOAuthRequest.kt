/*
 * Body for the legacy connect call, carrying a required OAuth token and its secret.
 */
package com.lorvarix.library.data.remote.user.social.model

data class ConnectSocialForOAuthRequest(
  val oauthToken: String,
  val oauthTokenSecret: String
)
