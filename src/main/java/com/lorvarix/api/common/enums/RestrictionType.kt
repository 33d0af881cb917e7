/*
 * Lists the kinds of limits on where something can be used, each with a JSON name and a Korean
 * label.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class RestrictionType(val type: String, val description: String) {
    @SerializedName("certainContents") CERTAIN_CONTENT("certainContents", "특정작품"),
    @SerializedName("monthlyMembership") MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    @SerializedName("comic") COMIC("comic", "코믹"),
    @SerializedName("novel") NOVEL("novel", "소설"),
    /**
     * NONE has empty strings and no SerializedName, so Gson can only read it from the name "NONE".
     */
    NONE("", "")
}
