/*
 * Groups store, device and Kakao credentials for one login call.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

/**
 * Platform defaults to Android's value, and agreements default to an empty map.
 */
data class KakaoLoginRequest(
  val platform: String = Platform.Android.value,
  val store: String,
  val deviceId: String,
  val kakao: KakaoLoginInfo,
  val agreements: Map<String, Boolean> = emptyMap()
)
