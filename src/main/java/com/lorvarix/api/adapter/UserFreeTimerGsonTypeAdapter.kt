/*
 * Converts between JSON objects and UserFreeTimer, reading and writing each key with the inherited
 * string and long adapters and the type key with a UserFreeTypeGsonTypeAdapter. Reading also
 * derives a sixth, clock-based value that write never emits, so that value is recomputed on every
 * read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.UserFreeTimer

class UserFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserFreeTimer>(gson) {

    @JvmField
    val userFreeTypeAdapter =
        UserFreeTypeGsonTypeAdapter()

    override fun read(reader: JsonReader): UserFreeTimer? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        var type = UserFreeTimerType.NONE
        var remainingExpire = -1L
        var expiredAt = -1L
        var baseTime = -1L
        var episodeId = ""

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null for any key is consumed and ignored, which leaves that field at its
            // default: NONE for the type, -1 for the longs, or an empty episodeId.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "episodeId" -> episodeId = stringAdapter.read(reader)
                "remainingExpire" -> remainingExpire = longAdapter.read(reader).toLong()
                "expiredAt" -> expiredAt = longAdapter.read(reader).toLong()
                "baseTime" -> baseTime = longAdapter.read(reader).toLong()
                "type" -> type = userFreeTypeAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // The last value starts as expiredAt and becomes now plus remainingExpire only when
        // expiredAt was given. For example, a missing expiredAt leaves -1, while expiredAt 5000
        // and remainingExpire 60000 read at time T give T+60000.
        var current = expiredAt
        if (current != -1L) {
            current = System.currentTimeMillis() + remainingExpire
        }
        return UserFreeTimer(
            episodeId,
            remainingExpire,
            expiredAt,
            baseTime,
            type,
            current
        )
    }

    override fun write(out: JsonWriter, value: UserFreeTimer?) {
        // A null timer writes nothing, not even a JSON null.
        if (value == null) return
        out.apply {
            beginObject()
            name("episodeId")
            stringAdapter.write(out, value.episodeId)
            name("remainingExpire")
            longAdapter.write(out, value.remainingExpire)
            name("expiredAt")
            longAdapter.write(out, value.expiredAt)
            name("baseTime")
            longAdapter.write(out, value.baseTime)
            name("type")
            userFreeTypeAdapter.write(out, value.type)
            endObject()
        }
    }
}
