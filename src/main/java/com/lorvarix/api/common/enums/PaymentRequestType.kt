/*
 * Lists the payment methods a payment request can name, each tied through Gson's @SerializedName
 * to the exact wire string used when the enum is written to or read from JSON.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PaymentRequestType {
    @SerializedName("inapp")
    IN_APP_PURCHASE,
    @SerializedName("credit")
    CREDIT_CARD,
    @SerializedName("mobile")
    MOBILE_PHONE,
    /**
     * The wire value is matched exactly as spelled here, so editing any of these strings changes
     * what Gson reads and writes.
     */
    @SerializedName("tranfer")
    BANK_TRANSFER,
    @SerializedName("culture")
    CULTURE,
    @SerializedName("mculture")
    M_CULTURE,
    @SerializedName("happymoney")
    HAPPY_MONEY,
    @SerializedName("mhappymoney")
    M_HAPPY_MONEY,
    @SerializedName("gameculture")
    GAME_CULTURE,
    @SerializedName("mgameculture")
    M_GAME_CULTURE,
    @SerializedName("bookculture")
    BOOK_CULTURE,
    @SerializedName("mbookculture")
    M_BOOK_CULTURE,
    @SerializedName("mcredit")
    M_CREDIT_CARD,
    @SerializedName("mmobile")
    M_MOBILE,
    @SerializedName("")
    NONE
}
