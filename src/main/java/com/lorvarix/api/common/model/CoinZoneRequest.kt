package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * googleAdId and network may be omitted; both then default to null.
 */
data class CoinZoneRequest(@JsonKey("usrkey") val userId: Long, @JsonKey("appkey") val adId: Long, // Ad ID
                           @JsonKey("adv_id") val googleAdId: String? = null, @JsonKey("mtype") val network: String? = null)
