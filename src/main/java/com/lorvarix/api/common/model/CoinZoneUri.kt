package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults to null, so callers must handle a missing URL.
 */
data class CoinZoneUri(@JsonKey("customUrl") val url: String? = null)
