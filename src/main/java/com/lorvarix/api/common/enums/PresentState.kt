/*
 * Lists the states of a present, which Gson reads by the names given in SerializedName.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PresentState(val value: String) {
    @SerializedName("valid") VALID("valid"),
    @SerializedName("rewarded") REWARDED("rewarded"),
    @SerializedName("expired") EXPIRED("expired")

}
