/*
 * Converts a Normal to and from a JSON object holding two string lists, genres and comics, using
 * streaming Gson calls. Reading takes the keys in any order, skips unknown ones, and leaves absent
 * or null lists empty. Writing emits genres and then comics, and a null Normal becomes a JSON
 * null.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.Normal

class NormalGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<Normal?>(gson) {
    override fun read(reader: JsonReader): Normal? {
        return if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var comicAlias: List<String> = emptyList()
            var genres: List<String> = emptyList()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // The comics key feeds comicAlias, which is passed to Normal second, after
                    // genres. On write, the same lists come from the genreIds and comics
                    // properties.
                    when (name) {
                        "genres" -> genres = stringListAdapter.read(reader)
                        "comics" -> comicAlias = stringListAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            Normal(genres, comicAlias)
        }
    }

    override fun write(writer: JsonWriter?, value: Normal?) {
        if (writer == null || value == null) {
            writer?.nullValue()
            return
        }
        writer.beginObject()
        writer.name("genres")
        stringListAdapter.write(writer, value.genreIds)
        writer.name("comics")
        stringListAdapter.write(writer, value.comics)
        writer.endObject()
    }

}
