package com.lorvarix.api.common.model.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryItemGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.legacy.model.Schedule

/**
 * One entry of an Inventory: the content it points at (lorvarixObjectType, contentId) with the
 * texts and media to show for it. filters lists the ids of the comics on which the item is not
 * shown.
 */
@Parcelize
data class InventoryItem(val id: Long,
                         val lorvarixObjectType: ContentType,
                         val contentId: Long,
                         val alias: String,
                         val title: String,
                         val description: String,
                         val synopsis: String,
                         val authors: List<Identity>,
                         val badges: String,
                         val genreIds: List<String>,
                         val targetUrl: String,
                         val mediaList: List<InventoryMedia>,
                         val schedule: Schedule?,
                         val inventoryOption: InventoryOption?,
                         val freedEpisodeSize: Long,
                         val updatedAt: Long,
                         val filters: List<String>,
                         val itemUpdatedAt: Long) : Parcelable {

  fun isHidden(comic: Comic): Boolean = filters.contains(comic.id)

  companion object {
    inline fun <reified T> typeAdapter(gson: Gson): T = InventoryItemGsonTypeAdapter(gson) as T
  }
}
