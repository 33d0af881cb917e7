/*
 * Wraps the subscription items; omitting the list gives an empty one.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlaySubscriptionMeResponse(
    val items: List<GooglePlaySubscriptionItem> = emptyList()
)
