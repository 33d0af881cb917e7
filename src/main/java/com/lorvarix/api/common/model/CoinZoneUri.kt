/*
 * Wraps one optional URL that Gson maps to the customUrl key.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class CoinZoneUri(@SerializedName("customUrl") val url: String? = null)
