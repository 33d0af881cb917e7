/*
 * Result of cancelling a Google Play subscription; both fields are nullable.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlaySubscriptionCancelResponse(
        val membershipId: Long? = null,
        val status: String? = null
)
