/*
 * Pairs an OAuth token with its secret for the Twitter login request.
 */
package com.lorvarix.api.legacy.model

data class TwitterLoginInfo(
  val oauthToken: String,
  val oauthTokenSecret: String
)
