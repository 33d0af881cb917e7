/*
 * Converts NewGenre to and from a JSON object with an "id" string and a nested "genre" object. The
 * nested object goes through a GenreLabelInfoGsonTypeAdapter built directly here rather than
 * looked up from Gson. Because of that, the locale-keyed layout of "genre" does not depend on what
 * Gson has registered.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.genre.GenreLabelInfo
import com.lorvarix.api.common.model.genre.NewGenre

class NewGenreGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NewGenre>(gson) {

    private val genreLabelInfoAdapter: TypeAdapter<GenreLabelInfo> = GenreLabelInfoGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): NewGenre? = reader.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                var id = ""
                // A missing or null "genre" leaves all three labels as empty strings rather than
                // giving a null info.
                var info = GenreLabelInfo("", "", "")
                beginObject()
                while (hasNext()) {
                    val name = nextName()
                    if (peek() == JsonToken.NULL) { nextNull(); continue }
                    when (name) {
                        "genre" -> info = genreLabelInfoAdapter.read(this)
                        "id" -> id = stringAdapter.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                NewGenre(id, info)
            }
        }
    }

    override fun write(out: JsonWriter, value: NewGenre?) {
        when (value) {
            // A null value writes nothing.
            null -> return
            else -> with(out) {
                beginObject()
                // genreLaNewGenrebelInfo is written under the "genre" key, the same key that read
                // fills info from.
                name("genre"); genreLabelInfoAdapter.write(out, value.genreLaNewGenrebelInfo)
                name("id"); stringAdapter.write(out, value.id)
                endObject()
            }
        }
    }
}
