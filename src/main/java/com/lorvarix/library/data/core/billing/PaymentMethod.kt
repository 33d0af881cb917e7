/*
 * Immutable value describing one payment method, with string parameters kept in a mutable HashMap,
 * ordering and flag fields, and an optional PaymentMethodPg list that defaults to null.
 */
package com.lorvarix.library.data.core.billing

data class PaymentMethod(val id: String,
                         val method: String,
                         val label: String,
                         val type: String,
                         val params: HashMap<String, String>,
                         val seq: Int,
                         val image: String?,
                         val isNew: Boolean,
                         val isDefault: Boolean,
                         val description: String?,
                         val pgs: List<PaymentMethodPg>? = null)
