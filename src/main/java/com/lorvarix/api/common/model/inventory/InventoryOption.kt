/*
 * Parcelable wrapper around an optional Normal value, with a companion returning its Gson type
 * adapter.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryOptionGsonTypeAdapter

@Parcelize
data class InventoryOption(val normal: Normal?) : Parcelable {

  companion object {
    /**
     * T must be compatible with InventoryOptionGsonTypeAdapter.
     */
    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryOptionGsonTypeAdapter(gson) as T
  }
}
