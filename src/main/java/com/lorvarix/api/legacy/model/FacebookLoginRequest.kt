/*
 * Facebook login payload; platform defaults to the Android value, agreements to an empty map, and
 * credentials travel as a string map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

data class FacebookLoginRequest(val platform: String = Platform.Android.value,
                                val store: String,
                                val deviceId: String,
                                val facebook: Map<String, String>,
                                val agreements: Map<String, Boolean> = mapOf<String, Boolean>())
