/*
 * Top-level wrapper holding an optional list of inventories, null by default.
 */
package com.lorvarix.library.data.remote.sale.model

data class SaleBannersInventoryGroup (
    val inventoryList: List<SaleBannersInventories>? = null
)
