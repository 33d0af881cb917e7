/*
 * Pairs an optional inventory list with optional extra data; both default to null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeInventoryGroup(
    val inventoryList:List<HomeInventory>? = null,
    val extra:HomeExtra? = null
)
