/*
 * Maps PresentState to the lowercase strings valid, rewarded and expired and back again, treating
 * VALID as the default.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PresentState

class PresentStateGsonTypeAdapter : TypeAdapter<PresentState>() {
    override fun write(out: JsonWriter, value: PresentState) {
        when (value) {
            PresentState.VALID -> out.value("valid")
            PresentState.REWARDED -> out.value("rewarded")
            PresentState.EXPIRED -> out.value("expired")
        }
    }

    override fun read(reader: JsonReader): PresentState {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return PresentState.VALID
        }

        // A null, handled above, and any unrecognised string, such as "pending", both read as
        // VALID, so read never fails on an unknown state value.
        return when (reader.nextString()) {
            "valid" -> PresentState.VALID
            "rewarded" -> PresentState.REWARDED
            "expired" -> PresentState.EXPIRED
            else -> PresentState.VALID
        }
    }
}
