/*
 * Writes EventResource as a JSON object holding a single "mediaList" array and reads it back.
 * Elements go through whatever adapter the given Gson resolves for a list of EventMedia. Null,
 * missing and unknown fields are handled the same way as in the media adapter, by skipping them
 * and keeping defaults.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.event.EventResource

class EventResourceTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EventResource>(gson) {

    /**
     * Looked up once, at construction. The cast is unchecked because getParameterized returns an
     * untyped TypeToken.
     */
    val mediaListAdapter: TypeAdapter<List<EventMedia>> =
        gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, EventMedia::class.java)) as TypeAdapter<List<EventMedia>>

    override fun write(out: JsonWriter, value: EventResource?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("mediaList")
        mediaListAdapter.write(out, value.mediaList)

        out.endObject()
    }

    override fun read(reader: JsonReader): EventResource? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // An absent or null "mediaList" gives an empty list, never null.
        var mediaList = emptyList<EventMedia>()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()

            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Any key other than "mediaList" is skipped whole, so extra server fields do no harm.
            when (name) {
                "mediaList" -> mediaList = mediaListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return EventResource(mediaList)
    }
}
