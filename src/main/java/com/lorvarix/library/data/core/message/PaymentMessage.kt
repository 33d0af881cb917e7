/*
 * Immutable value holding a payment message's id, position and description text.
 */
package com.lorvarix.library.data.core.message

data class PaymentMessage(
        val id: String,
        val position: String,
        val description: String)
