/*
 * Converts SuggestedContent to and from a JSON object by streaming it field by field with Gson.
 * Scalar fields go through the string, boolean and long adapters inherited from
 * LorvarixTypeAdapter. The type goes through a ContentTypeGsonTypeAdapter, and the two lists go
 * through list adapters obtained from the Gson instance at construction. Reading keeps defaults
 * for missing or null keys and skips unknown ones, while writing emits all nine keys in one fixed
 * order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.SuggestedContent

class SuggestedContentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<SuggestedContent>(gson) {

    /**
     * getParameterized builds the List<GenreV2> token at runtime, so Gson hands back a
     * wildcard-typed adapter and the cast is unchecked; fetching it once here avoids a lookup on
     * every read.
     */
    @Suppress("UNCHECKED_CAST")
    private val genreListAdapter: TypeAdapter<List<GenreV2>> = gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>
    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> = gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()

    override fun read(`in`: JsonReader?): SuggestedContent? {

        // Defaults returned for any key that is absent or null, e.g. an object holding only an id
        // yields ContentType.NONE, empty strings, empty lists, false and 0.
        var type = ContentType.NONE
        var id = ""
        var alias = ""
        var title = ""
        var description = ""

        var authors = emptyList<Identity>()
        var genres = emptyList<GenreV2>()
        var adult: Boolean = false
        var updatedAt: Long = 0

        if (`in` == null) return null

        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()

        while (`in`.hasNext()) {
            val key = `in`.nextName()

            // A JSON null is consumed here and the field keeps its default, so the typed adapters
            // below are only ever handed non-null values.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Keys map one to one onto constructor arguments, except categories, which fills
            // genres; keys may arrive in any order and unknown ones are skipped whole.
            when (key) {
                "type" -> type = contentTypeAdapter.read(`in`)
                "id" -> id = stringAdapter.read(`in`)
                "alias" -> alias = stringAdapter.read(`in`)
                "title" -> title = stringAdapter.read(`in`)
                "description" -> description = stringAdapter.read(`in`)
                "authors" -> authors = identityListAdapter.read(`in`)
                "categories" -> genres = genreListAdapter.read(`in`)
                "adult" -> adult = booleanAdapter.read(`in`)
                "updatedAt" -> updatedAt = longAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        // Consumes the closing brace so the reader sits just past this object when the caller
        // continues.
        `in`.endObject()

        return SuggestedContent(type, id, alias, title, description, authors, genres, adult, updatedAt)
    }

    override fun write(writer: JsonWriter?, value: SuggestedContent?) {
        if (writer == null || value == null) return

        writer.beginObject()

        writer.name("type")
        contentTypeAdapter.write(writer, value.type)
        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("alias")
        stringAdapter.write(writer, value.alias)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("description")
        stringAdapter.write(writer, value.description)
        writer.name("authors")
        identityListAdapter.write(writer, value.authors)
        writer.name("categories")
        genreListAdapter.write(writer, value.genres)
        writer.name("adult")
        booleanAdapter.write(writer, value.adult)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)

        writer.endObject()
    }

}
