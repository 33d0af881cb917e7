/*
 * Maps a FilteredGenre to and from JSON, where the object's "comicCount" key carries the model's
 * count. Reading starts from defaults (empty id and label, count -1, adult false), overwrites each
 * field whose key holds a non-null value and skips all other keys. Writing always emits all four
 * keys.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.genre.FilteredGenre

class FilteredGenreGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<FilteredGenre>(gson) {
    override fun read(reader: JsonReader): FilteredGenre? = reader.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                var id = ""
                var label = ""
                // -1 stays when "comicCount" is absent or null, which keeps that case apart from a
                // real count of zero.
                var count = -1
                var adult = false
                beginObject()
                while (hasNext()) {
                    val name = nextName()

                    // A null value is consumed and ignored, so {"adult": null} reads as adult
                    // false.
                    if (peek() == JsonToken.NULL) { nextNull(); continue }

                    when (name) {
                        "id" -> id = stringAdapter.read(this)
                        "label" -> label = stringAdapter.read(this)
                        "comicCount" -> count = intAdapter.read(this)
                        "adult" -> adult = booleanAdapter.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                FilteredGenre(id, label, count, adult)
            }
        }
    }


    override fun write(out: JsonWriter, value: FilteredGenre?) {
        when (value) {
            null -> out.nullValue()
            else -> with(out) {
                beginObject()

                name("id"); stringAdapter.write(out, value.id)
                name("label"); stringAdapter.write(out, value.label)
                name("comicCount"); intAdapter.write(out, value.count)
                name("adult"); booleanAdapter.write(out, value.adult)

                endObject()
            }
        }
    }
}
