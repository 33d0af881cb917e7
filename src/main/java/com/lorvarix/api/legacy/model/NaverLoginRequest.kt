/*
 * Groups store, device and Naver credentials for one login call.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

/**
 * Uses the same defaults as the Kakao request: Android's platform value and no agreements.
 */
data class NaverLoginRequest(
  val platform: String = Platform.Android.value,
  val store: String,
  val deviceId: String,
  val naver: NaverLoginInfo,
  val agreements: Map<String, Boolean> = emptyMap()
)
