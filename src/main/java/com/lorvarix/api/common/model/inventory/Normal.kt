/*
 * Parcelable pair of string lists, with a companion supplying its Gson type adapter.
 */
package com.lorvarix.api.common.model.inventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.NormalGsonTypeAdapter

/**
 * This is a plain class rather than a data class, so equals compares references.
 */
@Parcelize
class Normal(val genreIds: List<String>,
             val comics: List<String>) : Parcelable {

  companion object {
    inline fun <reified T> typeAdapter(gson: Gson): T = NormalGsonTypeAdapter(gson) as T
  }
}
