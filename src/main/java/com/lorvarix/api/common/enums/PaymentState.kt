/*
 * Payment outcome states, read and written by Gson through short codes.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PaymentState {
    @SerializedName("C")
    COMPLETED,
    @SerializedName("VF")
    VERIFY_FAILED,
    @SerializedName("")
    NONE
}
