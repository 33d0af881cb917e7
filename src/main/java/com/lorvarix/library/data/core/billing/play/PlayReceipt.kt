/*
 * Carries a store purchase receipt and turns it into string key-value pairs.
 */
package com.lorvarix.library.data.core.billing.play

data class PlayReceipt(val purchaseToken: String,
                       val signature: String,
                       val rawPurchaseRecord: String,
                       val paymentId: String,
                       val storeVersion: String) {

    /**
     * Builds a four-entry map that leaves out paymentId and puts rawPurchaseRecord under the key
     * receiptData.
     */
    fun toMap(): Map<String, String> {
        val map = mapOf(
                "purchaseToken" to purchaseToken,
                "receiptData" to rawPurchaseRecord,
                "signature" to signature,
                "storeVersion" to storeVersion
        )
        return map
    }
}
