/*
 * Carries a user key and an item key, plus an optional advertising ID and network, which Gson
 * writes under the annotated JSON names.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class CoinZoneRequest(@SerializedName("usrkey") val userId: Long, @SerializedName("appkey") val adId: Long, // Ad ID
                           @SerializedName("adv_id") val googleAdId: String? = null, @SerializedName("mtype") val network: String? = null)
