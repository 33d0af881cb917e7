/*
 * Gson-mapped group of inventories carrying an extra value whose type T the caller chooses.
 */
package com.lorvarix.api.common.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryGroup<out T>(val id: String,
                                 @SerializedName("inventoryList") val _items: List<Inventory>? = null,
                                 val extra: T?) {
  /**
   * A null list, such as a missing inventoryList key, becomes an empty list.
   */
  fun inventories(): List<Inventory> = _items ?: emptyList()
}
