/*
 * Serializes PreSubscriptionContent as a flat JSON object with fixed key names and reads it back
 * field by field. Writing hands each property to the per-type adapters inherited from
 * LorvarixTypeAdapter, plus a ContentType adapter for the type. Reading starts every field at a
 * default, overwrites a field when its key appears, and builds the object only after the closing
 * brace. A null object maps to JSON null in both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.presubscribe.PreSubscriptionContent
import java.io.IOException

class PreSubscriptionContentTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PreSubscriptionContent>(gson) {

    /**
     * Held for the life of this adapter and used for the type key on both write and read.
     */
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: PreSubscriptionContent?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Keys are written in a fixed order, but read accepts them in any order, so this order
        // only shapes the output.
        out.beginObject()

        with(out) {
            name("id")
            stringAdapter.write(this, value.id)

            name("adult")
            booleanAdapter.write(this, value.adult)

            name("title")
            stringAdapter.write(this, value.title)

            name("type")
            contentTypeAdapter.write(this, value.type)

            name("locale")
            stringAdapter.write(this, value.locale)

            name("alias")
            stringAdapter.write(this, value.alias)

            name("genres")
            stringListAdapter.write(this, value.genres)

            name("updatedAt")
            longAdapter.write(this, value.updatedAt)
        }

        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): PreSubscriptionContent? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // These defaults stand when a key is missing or its value is null. For example, {"id":"a"}
        // yields id "a", type COMIC, empty title, locale and alias, adult false, no genres and
        // updatedAt 0.
        var type: ContentType = ContentType.COMIC
        var id: String = ""
        var title: String = ""
        var locale: String = ""
        var alias: String = ""
        var adult: Boolean = false
        var genres: List<String> = listOf()
        var updatedAt: Long = 0

        while (reader.hasNext()) {
            val key = reader.nextName()

            // The null token is consumed here so no field adapter ever sees it, and the field
            // keeps its default.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Unknown keys go through skipValue so the reader lands on the next name. A repeated
            // key overwrites the earlier value, so the last one wins.
            when (key) {
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "genres" -> genres = stringListAdapter.read(reader)
                "locale" -> locale = stringAdapter.read(reader)
                "id" -> id = stringAdapter.read(reader)
                "type" -> type = contentTypeAdapter.read(reader)
                "adult" -> adult = booleanAdapter.read(reader)
                "alias" -> alias = stringAdapter.read(reader)
                "title" -> title = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return PreSubscriptionContent(
            id, adult, title, type, locale, alias, genres, updatedAt
        )
    }
}
