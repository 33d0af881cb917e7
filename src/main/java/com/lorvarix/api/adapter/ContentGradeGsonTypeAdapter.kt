/*
 * Converts ContentGrade to and from the JSON integers 0, 1 and 2 for KID, ADULT and ALL.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentGrade

class ContentGradeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ContentGrade>(gson) {

    override fun write(out: JsonWriter, value: ContentGrade) {
        when (value) {
            ContentGrade.KID -> out.value(0L)
            ContentGrade.ADULT -> out.value(1L)
            ContentGrade.ALL -> out.value(2L)
        }
    }

    override fun read(`in`: JsonReader): ContentGrade? {
        if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            // JSON null reads as KID, not as null.
            return ContentGrade.KID
        }

        // Integers outside 0 to 2 yield null instead of throwing.
        return when (`in`.nextInt()) {
            0 -> ContentGrade.KID
            1 -> ContentGrade.ADULT
            2 -> ContentGrade.ALL
            else -> null
        }
    }
}
