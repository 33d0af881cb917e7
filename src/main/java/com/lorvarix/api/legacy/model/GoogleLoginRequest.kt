/*
 * Google login payload: the token sits in GoogleLoginInfo; platform defaults to the Android value,
 * agreements to an empty map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

data class GoogleLoginRequest(val platform: String = Platform.Android.value,
                              val store: String,
                              val deviceId: String,
                              val google: GoogleLoginInfo,
                              val agreements: Map<String, Boolean> = mapOf<String, Boolean>())
