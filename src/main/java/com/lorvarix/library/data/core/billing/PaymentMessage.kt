/*
 * Immutable value holding a message's id, position and description strings.
 */
package com.lorvarix.library.data.core.billing

data class PaymentMessage(val id: String,
                          val position: String,
                          val description: String)
