/*
 * Converts inventory view types to and from their JSON string names for Gson. read maps each known
 * string to its enum constant and returns NONE for a JSON null or any unrecognised string, so it
 * never returns null. write emits the matching string for each constant, so the two methods mirror
 * each other.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.TypeAdapter
import com.lorvarix.api.common.model.inventory.InventoryViewType

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter

class InventoryViewTypeGsonTypeAdapter : TypeAdapter<InventoryViewType>() {

    override fun read(reader: JsonReader): InventoryViewType {
        // A JSON null has to be consumed with nextNull before returning; otherwise the reader
        // would be left sitting on the null token.
        return if (NULL == reader.peek()) {
            reader.nextNull()
            InventoryViewType.NONE
        } else {
            // Matching is exact and case-sensitive, so "ForYou" does not match "foryou" and falls
            // through to NONE.
            when (reader.nextString()) {
                "wideBanner" -> InventoryViewType.WIDE_BANNER
                "fullBanner" -> InventoryViewType.FULL_BANNER
                "halfBanner" -> InventoryViewType.HALF_BANNER
                "detailsList" -> InventoryViewType.DETAILS_LIST
                "thumbnailList" -> InventoryViewType.THUMB_LIST
                "hot" -> InventoryViewType.HOT
                "coverList" -> InventoryViewType.COVER_LIST
                "squareList" -> InventoryViewType.SQUARE_LIST
                "foryou" -> InventoryViewType.FOR_YOU
                "free" -> InventoryViewType.FREE
                else -> InventoryViewType.NONE
            }
        }
    }

    override fun write(out: JsonWriter, value: InventoryViewType) {
        when (value) {
            InventoryViewType.WIDE_BANNER -> out.value("wideBanner")
            InventoryViewType.FULL_BANNER -> out.value("fullBanner")
            InventoryViewType.HALF_BANNER -> out.value("halfBanner")
            InventoryViewType.DETAILS_LIST -> out.value("detailsList")
            InventoryViewType.THUMB_LIST -> out.value("thumbnailList")
            InventoryViewType.HOT -> out.value("hot")
            InventoryViewType.COVER_LIST -> out.value("coverList")
            InventoryViewType.SQUARE_LIST -> out.value("squareList")
            InventoryViewType.FOR_YOU -> out.value("foryou")
            InventoryViewType.FREE -> out.value("free")
            // NONE is written as "empty", which read sends through its fallback branch back to
            // NONE, so the round trip keeps the value.
            InventoryViewType.NONE -> out.value("empty")
        }
    }
}
