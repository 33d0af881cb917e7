/*
 * Declares a lookup of personalized inventories by id, which ComicViewExtra implements.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.model.inventory.Inventory

interface IBaseExtra {
    fun personalizedInventory(inventoryId: String): List<Inventory>
}
