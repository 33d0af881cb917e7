/*
 * Converts a NovelGenre to and from a two-member JSON object holding an id and a name, both
 * strings. read keeps "" for any member that is missing or null and skips any other key. write
 * emits both members unless the genre is null. The Factory in NovelInnerTypeAdapter returns this
 * adapter for NovelGenre, so list adapters obtained from a Gson with that factory registered can
 * use it for each element.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelGenre

/**
 * Type adapter for [NovelGenre].
 *
 * This class handles JSON data [GenreField] members to handle parsing for [NovelGenre].
 */
class NovelGenreTypeAdapter constructor(gson: Gson) : NovelInnerTypeAdapter<NovelGenre>(gson) {
    enum class GenreField(val value: String) {
        Id("id"),
        /**
         * The JSON key is "name", although the enum entry is Title and the model field is
         * genreName.
         */
        Title("name");

        companion object {
            /**
             * Uses a case-sensitive linear search, so any unrecognized key yields null and its
             * value is skipped.
             */
            fun fromValue(value: String): GenreField? =
                values().firstOrNull { field -> field.value == value }
        }
    }

    /**
     * Consumes a JSON null and returns null, leaving the reader positioned at the next value.
     */
    override fun read(reader: JsonReader?): NovelGenre? {
        reader ?: return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Both fields default to "" when their key is absent or null; for example, {"id": "7"}
        // yields genreName "".
        var genreId = ""
        var genreName = ""

        while (reader.hasNext()) {
            val name = reader.nextName()
            // Null members are consumed here so they never reach the string adapter.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (GenreField.fromValue(name)) {
                GenreField.Id -> genreId = stringAdapter.read(reader)
                GenreField.Title -> genreName = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return NovelGenre(
            genreId = genreId,
            genreName = genreName
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun write(out: JsonWriter, genre: NovelGenre?) {
        genre ?: return
        out.beginObject()
        // Writes the member name and then its value on the same writer; the id is always emitted
        // before the name.
        stringAdapter.write(out.name(GenreField.Id.value), genre.genreId)
        stringAdapter.write(out.name(GenreField.Title.value), genre.genreName)
        out.endObject()
    }
}
