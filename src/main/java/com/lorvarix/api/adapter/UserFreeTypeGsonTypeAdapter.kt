/*
 * Maps the free-timer type to and from the strings OPEN and CLOSE, and read falls back to CLOSE
 * for a JSON null or any other string.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UserFreeTimerType

class UserFreeTypeGsonTypeAdapter : TypeAdapter<UserFreeTimerType>() {

    override fun read(reader: JsonReader): UserFreeTimerType {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return UserFreeTimerType.CLOSE
        } else {
            val value = reader.nextString()
            return when (value) {
                "OPEN" -> UserFreeTimerType.OPEN
                "CLOSE" -> UserFreeTimerType.CLOSE
                else -> UserFreeTimerType.CLOSE
            }
        }
    }

    /**
     * NONE and null both go out as JSON null, which read turns back into CLOSE, so NONE does not
     * survive a round trip.
     */
    override fun write(out: JsonWriter, value: UserFreeTimerType?) {
        when (value) {
            UserFreeTimerType.OPEN -> out.value("OPEN")
            UserFreeTimerType.CLOSE -> out.value("CLOSE")
            else -> out.nullValue()
        }
    }
}
