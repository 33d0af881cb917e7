/*
 * Converts DisplayInfo to and from a JSON object with the keys type, displayName, title and
 * artistComment. The episode type goes through a dedicated EpisodeTypeGsonTypeAdapter, while the
 * text fields use the string adapter inherited from LorvarixTypeAdapter. The JSON key displayName
 * maps to the ordinalName property in both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.DisplayInfo

class DisplayInfoGsonTypeAdapter
constructor(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    // Created once per adapter instance and reused by every read and write.
    val episodeTypeAdapter: TypeAdapter<EpisodeType> = EpisodeTypeGsonTypeAdapter()

    override fun read(reader: JsonReader): DisplayInfo? {
        when (JsonToken.NULL == reader.peek()) {
            true -> reader.nextNull()
            false -> {
                reader.beginObject()

                // type falls back to GENERAL and title to empty, while ordinalName and
                // artistComment stay null unless present with a non-null value.
                var type: EpisodeType = EpisodeType.GENERAL
                var ordinalName: String? = null
                var title: String = ""
                var artistComment: String? = null

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (JsonToken.NULL === reader.peek()) {
                        reader.nextNull()
                        continue
                    }

                    if (name == null) {
                        reader.skipValue()
                        continue
                    }

                    when (name) {
                        "type" -> type = episodeTypeAdapter.read(reader)
                        "displayName" -> ordinalName = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "artistComment" -> artistComment = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                return DisplayInfo(type, ordinalName, title, artistComment)
            }
        }
        return null
    }

    override fun write(out: JsonWriter, value: Any?) {
        // The adapter is typed over Any, so the value is cast here, and a null value is written as
        // a JSON null.
        value as DisplayInfo?
        if (value == null) {
            out.nullValue()
            return
        }

        out.let {
            it.beginObject()
            it.name("type")
            episodeTypeAdapter.write(out, value.type)
            // Optional fields are left out when null, so a value holding only a type and title
            // writes those two keys and reads back with ordinalName and artistComment still null.
            value.ordinalName?.let { ordinalName ->
                it.name("displayName")
                stringAdapter.write(out, ordinalName)
            }
            it.name("title")
            stringAdapter.write(out, value.title)
            value.artistComment?.let { artistComment ->
                it.name("artistComment")
                stringAdapter.write(out, artistComment)
            }
            it.endObject() ?: it.nullValue()
        }
    }

}
