/*
 * Maps UserWaitForFreeType to the JSON strings "OPEN" and "CLOSE". Reading is lenient: a JSON null
 * or any string other than "OPEN" gives CLOSE, so read never returns null. Writing emits null for
 * anything other than OPEN and CLOSE.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UserWaitForFreeType

class UserWaitForFreeTypeGsonTypeAdapter : TypeAdapter<UserWaitForFreeType>() {
    override fun read(reader: JsonReader): UserWaitForFreeType
            = when(JsonToken.NULL == reader.peek()) {
        true -> { reader.nextNull(); UserWaitForFreeType.CLOSE }
        // The match is exact, so "open" in lower case reads as CLOSE.
        false -> when (reader.nextString()) {
            "OPEN" -> UserWaitForFreeType.OPEN
            "CLOSE" -> UserWaitForFreeType.CLOSE
            else -> UserWaitForFreeType.CLOSE
        }
    }

    override fun write(out: JsonWriter, value: UserWaitForFreeType?) {
        when (value) {
            UserWaitForFreeType.OPEN -> out.value("OPEN")
            UserWaitForFreeType.CLOSE -> out.value("CLOSE")
            else -> out.nullValue()
        }
    }
}
