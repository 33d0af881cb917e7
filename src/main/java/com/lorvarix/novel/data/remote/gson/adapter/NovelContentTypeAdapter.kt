/*
 * Converts a NovelContent to and from one JSON object using Gson's streaming reader and writer.
 * read starts every field at a default, overwrites it for each recognized key that has a non-null
 * value, and skips any unknown key. write emits all eleven keys in a fixed order. Scalars go
 * through the base class adapters, while display and properties go through NovelDisplayTypeAdapter
 * and NovelPropertyTypeAdapter instances created here. Artists and genres go through list adapters
 * obtained from Gson, which picks their element adapters from its registered factories.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelContent
import com.lorvarix.novel.model.NovelDisplay
import com.lorvarix.novel.model.NovelGenre
import com.lorvarix.novel.model.NovelIdentity
import com.lorvarix.novel.model.NovelProperty

/**
 * Type adapter for [NovelContent].
 *
 * This class handles JSON data [ContentField] members to handle parsing for [NovelContent].
 */
class NovelContentTypeAdapter constructor(gson: Gson) : NovelInnerTypeAdapter<NovelContent>(gson) {
    /**
     * Maps each known JSON key to its field. The key text is what read matches and what write
     * emits.
     */
    enum class ContentField(val value: String) {
        Id("id"),
        Alias("alias"),
        Display("display"),
        Badge("badge"),
        Artists("artists"),
        Genres("genres"),
        Properties("properties"),
        IsAdult("isAdult"),
        UpdatedAt("updatedAt"),
        PublishedAt("publishedAt"),
        Locale("locale");

        companion object {
            /**
             * Matching is a case-sensitive linear search, so "ID" yields null and read skips that
             * member's value.
             */
            fun fromValue(value: String): ContentField? =
                values().firstOrNull { field -> field.value == value }
        }
    }

    /**
     * Built directly instead of through gson.getAdapter, so this nested object always uses this
     * adapter class.
     */
    private val displayAdapter = NovelDisplayTypeAdapter(gson)
    /**
     * The element adapter for NovelIdentity is whatever Gson resolves for that type, not one
     * chosen here.
     */
    private val artistsAdapter =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, NovelIdentity::class.java)) as TypeAdapter<List<NovelIdentity>>
    private val genresAdapter =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, NovelGenre::class.java)) as TypeAdapter<List<NovelGenre>>
    private val propertyAdapter = NovelPropertyTypeAdapter(gson)

    /**
     * Writes the member name and returns the same writer, so the value adapter called with it
     * writes that member's value next.
     */
    private fun JsonWriter.fieldWriter(field: ContentField): JsonWriter {
        return this.name(field.value)
    }

    /**
     * Returns null for a null reader or for a JSON null. In the JSON null case the token is
     * consumed so the caller's reader moves past it.
     */
    override fun read(reader: JsonReader?): NovelContent? {
        reader ?: return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // These defaults survive when a key is missing or null: -1 for the id and timestamps,
        // empty strings and lists, null nested objects, and false.
        var contentId = -1L
        var alias = ""
        var display: NovelDisplay? = null
        var badge = ""
        var artists: List<NovelIdentity> = emptyList()
        var genres: List<NovelGenre> = emptyList()
        var property: NovelProperty? = null
        var isAdult = false
        var updatedAt = -1L
        var publishedAt = -1L
        var locale = ""

        while (reader.hasNext()) {
            val name = reader.nextName()
            // An explicit null keeps the default, so {"badge": null} yields badge "" and {"id":
            // null} yields contentId -1.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Duplicate keys are not rejected; the last non-null occurrence overwrites earlier
            // ones.
            when (ContentField.fromValue(name)) {
                ContentField.Id -> contentId = longAdapter.read(reader)
                ContentField.Alias -> alias = stringAdapter.read(reader)
                ContentField.Display -> display = displayAdapter.read(reader)
                ContentField.Badge -> badge = stringAdapter.read(reader)
                ContentField.Artists -> artists = artistsAdapter.read(reader)
                ContentField.Genres -> genres = genresAdapter.read(reader)
                // The JSON key "properties" holds a single object, which becomes the one property
                // value.
                ContentField.Properties -> property = propertyAdapter.read(reader)
                ContentField.IsAdult -> isAdult = booleanAdapter.read(reader)
                ContentField.UpdatedAt -> updatedAt = longAdapter.read(reader)
                ContentField.PublishedAt -> publishedAt = longAdapter.read(reader)
                ContentField.Locale -> locale = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        // endObject only succeeds once every member has been consumed, which is why unknown keys
        // must be skipped rather than ignored.
        reader.endObject()

        // Key names differ from model names here: "artists" fills authors and "isAdult" fills
        // adult.
        return NovelContent(
            contentId = contentId,
            alias = alias,
            display = display,
            badge = badge,
            authors = artists,
            genres = genres,
            property = property,
            adult = isAdult,
            updatedAt = updatedAt,
            publishedAt = publishedAt,
            locale = locale
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun write(writer: JsonWriter?, content: NovelContent?) {
        content ?: return
        writer ?: return
        writer.beginObject()
        // Every key is written even when it holds a default value, so a content with id -1 is
        // written as "id": -1.
        longAdapter.write(writer.fieldWriter(ContentField.Id), content.contentId)
        stringAdapter.write(writer.fieldWriter(ContentField.Alias), content.alias)
        // A null display is written as an explicit JSON null, which read turns back into null.
        if (content.display == null) writer.fieldWriter(ContentField.Display).nullValue()
        else displayAdapter.write(writer.fieldWriter(ContentField.Display), content.display)
        stringAdapter.write(writer.fieldWriter(ContentField.Badge), content.badge)
        // An empty list is written through the list adapter, which writes it as [] and not as
        // null.
        artistsAdapter.write(writer.fieldWriter(ContentField.Artists), content.authors)
        genresAdapter.write(writer.fieldWriter(ContentField.Genres), content.genres)
        if (content.property == null) writer.fieldWriter(ContentField.Properties).nullValue()
        else propertyAdapter.write(writer.fieldWriter(ContentField.Properties), content.property)
        booleanAdapter.write(writer.fieldWriter(ContentField.IsAdult), content.adult)
        longAdapter.write(writer.fieldWriter(ContentField.UpdatedAt), content.updatedAt)
        longAdapter.write(writer.fieldWriter(ContentField.PublishedAt), content.publishedAt)
        stringAdapter.write(writer.fieldWriter(ContentField.Locale), content.locale)
        writer.endObject()
    }
}
