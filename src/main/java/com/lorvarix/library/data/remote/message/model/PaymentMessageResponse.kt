/*
 * Holds one message record with a required id and three optional strings that default to null.
 */
package com.lorvarix.library.data.remote.message.model

data class PaymentMessageResponse(
    val id: String,
    val kind: String? = null,
    val position: String? = null,
    val description: String? = null
)
