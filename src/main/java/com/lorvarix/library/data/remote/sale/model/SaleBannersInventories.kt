/*
 * One inventory: a required id plus an optional title and banner items, both null by default.
 */
package com.lorvarix.library.data.remote.sale.model

data class SaleBannersInventories (
    val id: String,
    val title: String? = null,
    val items: List<SaleBannersInventory>? = null
)
