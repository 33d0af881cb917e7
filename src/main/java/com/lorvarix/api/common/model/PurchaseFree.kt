/*
 * Single integer type field, defaulting to zero, with no validation.
 */
package com.lorvarix.api.common.model

data class PurchaseFree(
    val type: Int = 0
)
