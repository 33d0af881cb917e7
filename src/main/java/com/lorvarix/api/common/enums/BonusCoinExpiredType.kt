/*
 * Lists the ways bonus coins can expire; Gson maps each JSON name to its constant, and description
 * holds a Korean label.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class BonusCoinExpiredType(val type: String, val description: String) {
    @SerializedName("noExpiry") NO_EXPIRY("noExpiry", "유효기간 없음"),
    @SerializedName("usableDate") USABLE_DATE("usableDate", "유효기간(시간단위)"),
    @SerializedName("expiredAt") EXPIRED_AT("expiredAt", "만료시점"),
    @SerializedName("monthlyMembership") MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    /**
     * NONE has empty strings and no SerializedName, so Gson can only produce it from the JSON name
     * "NONE".
     */
    NONE("", "")
}
