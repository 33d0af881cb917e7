/*
 * Converts an episode's Properties, which are two boolean flags and a reading direction, to and
 * from a JSON object with the keys notForSale, expired and direction.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.model.episode.Properties

class EpisodePropertyGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Properties>(gson) {

    /**
     * Direction values are handled by ContentDirectionGsonTypeAdapter, created here with no
     * arguments, unlike the Gson-based adapters.
     */
    private val directionAdapter: TypeAdapter<ContentDirection> = ContentDirectionGsonTypeAdapter() as TypeAdapter<ContentDirection>

    override fun read(reader: JsonReader): Properties? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // Missing or null keys keep these defaults, so an empty object {} reads as notForSale
        // false, expired false and LEFT_TO_RIGHT.
        var _direction: ContentDirection = ContentDirection.LEFT_TO_RIGHT
        var _notForSale: Boolean = false
        var _expired: Boolean = false

        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                when (name) {
                    "notForSale" -> _notForSale = booleanAdapter.read(reader)
                    "expired" -> _expired = booleanAdapter.read(reader)
                    "direction" -> _direction = directionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, with the two booleans before the direction.
        return Properties(_notForSale, _expired, _direction)
    }

    override fun write(out: JsonWriter, value: Properties?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        // All three keys are always written, even when they equal the defaults that read would
        // use.
        out.name("notForSale")
        booleanAdapter.write(out, value.isNotForSale)
        out.name("expired")
        booleanAdapter.write(out, value.isExpired)
        out.name("direction")
        directionAdapter.write(out, value.direction)

        out.endObject()
    }
}
