/*
 * Groups store, device and Twitter OAuth credentials for one login call.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

/**
 * Callers must give the store, device id and credentials, while platform and agreements may be
 * left to their defaults.
 */
data class TwitterLoginRequest(
  val platform: String = Platform.Android.value,
  val store: String,
  val deviceId: String,
  val twitter: TwitterLoginInfo,
  val agreements: Map<String, Boolean> = emptyMap()
)
