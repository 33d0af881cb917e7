package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import restriction.RestrictionType

class RestrictionTypeGsonTypeAdapter : TypeAdapter<RestrictionType>() {

    /**
     * JSON null and any unrecognised string both read as NONE, so this never returns null.
     */
    override fun read(reader: JsonReader): RestrictionType =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            RestrictionType.NONE
        } else {
            when (reader.nextString()) {
                RestrictionType.CERTAIN_CONTENT.value -> RestrictionType.CERTAIN_CONTENT
                RestrictionType.MONTHLY_MEMBERSHIP.value -> RestrictionType.MONTHLY_MEMBERSHIP
                RestrictionType.COMIC.value -> RestrictionType.COMIC
                else -> RestrictionType.NONE
            }
        }

    /**
     * Nothing is written when writer or value is null. Every other value, NONE included, is
     * written as its value string.
     */
    override fun write(writer: JsonWriter?, value: RestrictionType?) {
        if (writer != null && value != null) {
            when (value) {
                RestrictionType.CERTAIN_CONTENT -> writer.value(RestrictionType.CERTAIN_CONTENT.value)
                RestrictionType.MONTHLY_MEMBERSHIP -> writer.value(RestrictionType.MONTHLY_MEMBERSHIP.value)
                RestrictionType.COMIC -> writer.value(RestrictionType.COMIC.value)
                else -> writer.value(RestrictionType.NONE.value)
            }
        }
    }
}
