/*
 * One media entry of a banner, with an optional key and URL that both default to null.
 */
package com.lorvarix.library.data.remote.sale.model

data class SaleBannersInventoryMedia (
    val mediaKey: String? = null,
    val url: String? = null
)
