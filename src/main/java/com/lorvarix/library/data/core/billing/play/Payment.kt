/*
 * Models one payment record, with every field nullable and defaulting to null, plus a PaymentState
 * enum that maps short string codes to states.
 */
package com.lorvarix.library.data.core.billing.play

data class Payment(val id: Long? = null,
                   val externalStoreProductId: String? = null,
                   val state: PaymentState? = null,
                   val approvalId: String? = null,
                   val userId: Long? = null,
                   val purchaseRecord: String? = null) {

    enum class PaymentState(val value: String) {
        Reserved("R"),
        Completed("C"),
        VerifyFailed("VF"),
        None("");

        companion object {
            /**
             * Compares the given code with each entry's value, ignoring case, and returns the
             * first match, so "vf" gives VerifyFailed; null or an unmatched code gives None.
             */
            fun find(value: String?): PaymentState {
                return when {
                    value != null -> entries.firstOrNull {
                        it.value.equals(
                                value,
                                ignoreCase = true
                        )
                    } ?: None
                    else -> None
                }
            }
        }
    }
}
