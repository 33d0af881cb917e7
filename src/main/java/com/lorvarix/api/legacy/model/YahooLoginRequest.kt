package com.lorvarix.api.legacy.model

import com.lorvarix.library.data.core.authorize.yahoo.YahooToken
import com.lorvarix.library.data.core.platform.Platform

/**
 *  data 객체에 대한 전달 객체.
*/
data class YahooLoginRequest(
        val platform: String = Platform.Android.value,
        val store: String,
        val deviceId: String,
        val yahoojapan: YahooToken,
        val agreements: Map<String, Boolean> = mapOf()

)
