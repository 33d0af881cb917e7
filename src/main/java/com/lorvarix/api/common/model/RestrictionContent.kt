/*
 * Describes one restricted content entry with its authors, genres, badges and locale. Gson reads
 * the JSON keys idLorvarixObject and lorvarixObjectType into contentId and contentType.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RestrictionContentGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType
import com.google.gson.annotations.SerializedName

data class RestrictionContent(
    val id: String,
    @SerializedName("idLorvarixObject")
    val contentId: Long,
    @SerializedName("lorvarixObjectType")
    val contentType: ContentType,
    val alias: String,
    val title: String,
    val authors: List<Identity>,
    val genres: List<String>,
    val badges: String,
    val locale: String,
    val updatedAt: Long,
    val targetUrl: String
) {
    companion object {
        /**
         * Builds a RestrictionContentGsonTypeAdapter from the given Gson and casts it to the
         * caller's T; since T is reified, a T the adapter does not fit makes the cast throw
         * ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T =
            RestrictionContentGsonTypeAdapter(gson) as T
    }
}
