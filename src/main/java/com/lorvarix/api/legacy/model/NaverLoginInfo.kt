/*
 * Holds a Naver access token with its expiry as a Long.
 */
package com.lorvarix.api.legacy.model

data class NaverLoginInfo(
  val accessToken: String,
  val expires: Long
)
