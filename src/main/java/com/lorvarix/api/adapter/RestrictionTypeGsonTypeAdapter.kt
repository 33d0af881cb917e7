/*
 * Maps RestrictionType to and from the string held in each constant's type property, so the wire
 * text is defined by the enum rather than by literals here.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.RestrictionType

class RestrictionTypeGsonTypeAdapter : TypeAdapter<RestrictionType>() {

    /**
     * A JSON null, and any string not equal to one of the three listed type values, both read as
     * NONE.
     */
    override fun read(reader: JsonReader): RestrictionType =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            RestrictionType.NONE
        } else {
            when (reader.nextString()) {
                RestrictionType.CERTAIN_CONTENT.type -> RestrictionType.CERTAIN_CONTENT
                RestrictionType.MONTHLY_MEMBERSHIP.type -> RestrictionType.MONTHLY_MEMBERSHIP
                RestrictionType.COMIC.type -> RestrictionType.COMIC
                else -> RestrictionType.NONE
            }
        }

    /**
     * Any constant other than the three listed, NONE included, is written as NONE's type string.
     */
    override fun write(writer: JsonWriter?, value: RestrictionType?) {
        if (writer != null && value != null) {
            when (value) {
                RestrictionType.CERTAIN_CONTENT -> writer.value(RestrictionType.CERTAIN_CONTENT.type)
                RestrictionType.MONTHLY_MEMBERSHIP -> writer.value(RestrictionType.MONTHLY_MEMBERSHIP.type)
                RestrictionType.COMIC -> writer.value(RestrictionType.COMIC.type)
                else -> writer.value(RestrictionType.NONE.type)
            }
        }
    }
}
