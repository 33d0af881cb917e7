/*
 * Request body for an in-app coin purchase, whose SerializedName annotations map fields to JSON
 * keys.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.library.data.core.store.Store

data class InAppPaymentRequest(

    @SerializedName("paymentType")
    private val type: String = "inapp",
    @SerializedName("idCoinProduct")
    val coinProductId: Long,
    @SerializedName("amount")
    val coinPrice: Float = 0f,
    val currency: String,
    @SerializedName("pointAmount")
    val pointPrice: Int = 0,
    val store: Store

) {

    /**
     * Rejects only a negative product id, coin price or point price. Zero passes, so the defaults
     * are valid, and currency and store are never checked.
     */
    fun isValid(): Boolean {
        if (coinProductId < 0) {
            return false
        }
        if (coinPrice < 0) {
            return false
        }
        if (pointPrice < 0) {
            return false
        }
        return true
    }
}
