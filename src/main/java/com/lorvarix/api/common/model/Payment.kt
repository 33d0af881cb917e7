/*
 * Payment record data class whose companion builds a PaymentGsonTypeAdapter for it, cast to
 * whatever type the caller requests.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PaymentGsonTypeAdapter
import com.lorvarix.api.common.enums.PaymentState

data class Payment(
    val id: Long,
    val externalStoreProductId: String,
    val state: PaymentState,
    val approvalId: String,
    val userId: Long,
    val purchaseRecord: String
) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = PaymentGsonTypeAdapter(gson) as T
    }
}
