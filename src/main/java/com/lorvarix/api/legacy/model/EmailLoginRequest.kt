/*
 * Email login payload; platform defaults to the Android value, and credentials travel as a string
 * map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

data class EmailLoginRequest(val platform: String = Platform.Android.value,
                             val store: String,
                             val deviceId: String,
                             val account: Map<String, String>)
