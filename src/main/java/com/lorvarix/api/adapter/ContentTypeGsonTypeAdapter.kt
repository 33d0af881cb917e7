/*
 * Converts ContentType to and from fixed lowercase string codes. Writing is exhaustive over the
 * enum, and reading never returns null. A JSON null or any string that is not listed below becomes
 * NONE, so an unknown value from the server degrades instead of failing.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType

class ContentTypeGsonTypeAdapter : TypeAdapter<ContentType>() {

    override fun write(out: JsonWriter, value: ContentType) {
        when (value) {
            ContentType.COMIC -> out.value("comic")
            ContentType.COMIC_EPISODE -> out.value("comic_episode")
            ContentType.VIDEO -> out.value("video")
            ContentType.VIDEO_EPISODE -> out.value("video_episode")
            ContentType.NOVEL -> out.value("novel")
            ContentType.NOVEL_EPISODE -> out.value("novel_episode")
            ContentType.PRODUCT -> out.value("product")
            ContentType.COIN_PRODUCT -> out.value("coin_product")
            // MY_LIST uses "mylist" without an underscore, unlike the other codes, and read must
            // keep the same spelling.
            ContentType.MY_LIST -> out.value("mylist")
            ContentType.INVENTORY_ITEM -> out.value("inventory_item")
            // NONE is not among the strings matched in read, so it comes back through the fallback
            // as NONE.
            ContentType.NONE -> out.value("")
        }
    }

    override fun read(`in`: JsonReader): ContentType {
        if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            return ContentType.NONE
        }

        // Matching is exact and case-sensitive: "Comic" reads as NONE.
        return when (`in`.nextString()) {
            "comic" -> ContentType.COMIC
            "comic_episode" -> ContentType.COMIC_EPISODE
            "video" -> ContentType.VIDEO
            "video_episode" -> ContentType.VIDEO_EPISODE
            "novel" -> ContentType.NOVEL
            "novel_episode" -> ContentType.NOVEL_EPISODE
            "product" -> ContentType.PRODUCT
            "coin_product" -> ContentType.COIN_PRODUCT
            "mylist" -> ContentType.MY_LIST
            "inventory_item" -> ContentType.INVENTORY_ITEM
            else -> ContentType.NONE
        }
    }
}
