/*
 * Maps PreferredType to and from lowercase JSON strings, with NONE as the result for null or
 * unrecognised input.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType

class PreferredTypeGsonTypeAdapter : TypeAdapter<PreferredType>() {
    override fun read(input: JsonReader): PreferredType {
        if (JsonToken.NULL == input.peek()) {
            input.nextNull()
            return PreferredType.NONE
        }

        // Any other string, including "none", which write emits for NONE, falls to the else
        // branch, so NONE still comes back as NONE.
        return when (input.nextString()) {
            "like" -> PreferredType.LIKE
            "unlike" -> PreferredType.LIKE_NONE
            "dislike" -> PreferredType.DISLIKE
            "unhide" -> PreferredType.DISLIKE_NONE
            else -> PreferredType.NONE
        }
    }

    override fun write(out: JsonWriter, value: PreferredType) {
        when (value) {
            PreferredType.LIKE -> out.value("like")
            PreferredType.LIKE_NONE -> out.value("unlike")
            PreferredType.DISLIKE -> out.value("dislike")
            PreferredType.DISLIKE_NONE -> out.value("unhide")
            PreferredType.NONE -> out.value("none")
        }
    }
}
