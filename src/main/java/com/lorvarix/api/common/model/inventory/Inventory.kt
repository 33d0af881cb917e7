/*
 * Parcelable inventory model whose companion returns a Gson type adapter; only items is a var and
 * can be replaced after construction.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryGsonTypeAdapter

@Parcelize
data class Inventory(val id: String,
                     val title: String,
                     val description: String,
                     var items: List<InventoryItem>) : Parcelable {

  companion object {
    const val ID_SALE = "sale_big"
    /**
     * The reified cast is checked at the call site, so a T unrelated to InventoryGsonTypeAdapter
     * throws ClassCastException.
     */
    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryGsonTypeAdapter(gson) as T
  }
}
