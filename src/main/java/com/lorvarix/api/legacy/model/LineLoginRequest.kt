/*
 * Request object pairing LineLoginInfo with store and device ID; platform defaults to
 * Platform.Android.value and agreements to an empty map.
 */
package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.platform.Platform

data class LineLoginRequest(
        val platform: String = Platform.Android.value,
        val store: String,
        val deviceId: String,
        val line: LineLoginInfo,
        val agreements: Map<String, Boolean> = mapOf()
)
