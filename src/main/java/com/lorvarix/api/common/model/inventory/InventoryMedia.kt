/*
 * Parcelable media entry whose accessors return the URL only when mediaKey equals one of the
 * companion's key constants.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryMediaGsonTypeAdapter

@Parcelize
data class InventoryMedia(val mediaKey: String,
                          val _url: String,
                          val state: String) : Parcelable {
  // URL without its leading slash
  fun path(): String = _url.let { if (it.startsWith('/')) it.substring(1) else it }

  /**
   * Returns the raw _url, keeping any leading slash that path() would drop. For example, "/v.m3u8"
   * stays "/v.m3u8".
   */
  fun streamUri(): String? = if (KEY_STREAMING_URI == mediaKey) _url else null

  fun streamThumbUri(): String? = if (KEY_STREAMING_THUMB_URI == mediaKey) _url else null

  companion object {
    const val KEY_STREAMING_URI = "streamingMobile"
    const val KEY_STREAMING_THUMB_URI = "thumbMobile"
    const val KEY_SCROLL_VIEWER_BANNER = "promotionBanner"

    /**
     * Same checked-cast pattern: T must match the adapter's type.
     */
    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryMediaGsonTypeAdapter(gson) as T
  }
}
