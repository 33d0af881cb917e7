/*
 * Converts ContentDirection to and from the strings ltr and rtl, declared over Any so read returns
 * and write takes an untyped value.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection

class ContentDirectionGsonTypeAdapter : TypeAdapter<Any>() {

    /**
     * A null or any unrecognized string reads as LEFT_TO_RIGHT, so both null and "vertical" give
     * left to right.
     */
    override fun read(`in`: JsonReader): Any? = when (JsonToken.NULL == `in`.peek()) {
        true -> {
            `in`.nextNull()
            ContentDirection.LEFT_TO_RIGHT
        }
        false -> {
            when (`in`.nextString()) {
                "ltr" -> ContentDirection.LEFT_TO_RIGHT
                "rtl" -> ContentDirection.RIGHT_TO_LEFT
                else -> ContentDirection.LEFT_TO_RIGHT
            }
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        // The cast requires a non-null ContentDirection, and anything else throws before a value
        // is written.
        value as ContentDirection
        when (value) {
            ContentDirection.LEFT_TO_RIGHT  -> out.value("ltr")
            ContentDirection.RIGHT_TO_LEFT -> out.value("rtl")
            else -> {
                // Nothing to do.
            }
        }
    }

}
