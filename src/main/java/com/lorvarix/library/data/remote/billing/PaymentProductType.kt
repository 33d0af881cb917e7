/*
 * Maps the membership flag to the product-type string sent with payment-method requests.
 */
package com.lorvarix.library.data.remote.billing

enum class PaymentProductType(val value: String) {
    GENERAL("general"), BILLING("billing");

    companion object {
        fun of(isMembership: Boolean) = if (isMembership) BILLING else GENERAL
    }
}
