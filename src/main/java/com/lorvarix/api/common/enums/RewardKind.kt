/*
 * Lists the ways a reward can be given, which Gson reads by the lowercase JSON names.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class RewardKind(val value: String) {
    @SerializedName("immediate") IMMEDIATE("immediate"),
    @SerializedName("present") PRESENT("present"),
    @SerializedName("system") SYSTEM("system"),
    @SerializedName("coupon") COUPON("coupon")
}
