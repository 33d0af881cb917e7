/*
 * Request for finishing a Google Play purchase, built from a receipt map.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayFinishRequest(
        val receiptData: String,
        val signature: String,
        val storeVersion: String? = null
) {
    companion object {
        /**
         * A missing receiptData or signature key becomes an empty string, while a missing
         * storeVersion stays null.
         */
        fun from(receipt: Map<String, String>): GooglePlayFinishRequest = GooglePlayFinishRequest(
                receipt["receiptData"] ?: "",
                receipt["signature"] ?: "",
                receipt["storeVersion"])
    }
}
