/*
 * Converts Comic objects to and from JSON, delegating each nested or typed field to its own
 * adapter. Nested display, properties and metadata objects, the artists and genres lists, and the
 * state, contentType and rating values each have a dedicated adapter built once per instance;
 * plain strings, ints, longs and booleans go through the inherited scalar adapters. read starts
 * every field at a default, overwrites the ones whose key is present and non-null, skips unknown
 * keys and then builds the Comic positionally. write emits all eighteen keys whenever the value is
 * non-null.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.ComicRating
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.PribeTo
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity

class ComicGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<Any>(gson) {

    /**
     * Gson resolves list adapters for GenreV2 and Identity elements once at construction; the
     * unchecked casts only restore the generic list types that getAdapter returns as raw
     * TypeAdapters.
     */
    @Suppress("UNCHECKED_CAST")
    private val genreListAdapter: TypeAdapter<List<GenreV2>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>
    private val displayInfoAdapter = ComicV2DisplayInfoTypeAdapter(gson)
    private val propertyAdapter = ComicPropertyV2GsonTypeAdapter(gson)
    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    /**
     * The state, contentType and rating adapters are built without Gson, while metadata, display
     * and properties get it for their own nested values.
     */
    private val stateAdapter: TypeAdapter<PribeTo> = PribeToGsonTypeAdapter()
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()
    private val ratingAdapter = ComicRatingGsonTypeAdapter()
    private val metadataAdapter = ComicMetadataGsonTypeAdapter(gson)

    override fun read(reader: JsonReader?): Any? {
        if (reader == null) return null
        if(reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Defaults hold for absent or null keys: for {"id":"c1","isAdult":null,"extra":1} the
        // result has id c1, isAdult false, updatedAt and publishedAt -1, freedEpisodeSize -1,
        // contentType COMIC, state NONE, rating NONE, null display, property and metadata, and
        // extra skipped.
        var id = ""
        var alias = ""
        var display: ComicDisplayInfoV2? = null
        var badge = ""
        var artists: List<Identity> = emptyList()
        var genres: List<GenreV2> = emptyList()
        var property: ComicPropertyV2? = null
        var isAdult: Boolean = false
        var updatedAt: Long = -1
        var publishedAt: Long = -1
        var firstEpisodeId = ""
        var lastEpisodeId = ""
        var freedEpisodeSize = -1
        var contentType: ContentType = ContentType.COMIC
        var locale = ""
        var state: PribeTo = PribeTo.NONE
        var rating = ComicRating.NONE
        var metadata: ComicMetadata? = null

        reader.beginObject()
        while(reader.hasNext()) {
            val name = reader.nextName()
            // A null member is consumed and skipped, so fields declared non-null such as state and
            // contentType are never set to null.
            if(reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when(name) {
                "id" -> {
                    id = stringAdapter.read(reader)
                }
                "alias" -> {
                    alias = stringAdapter.read(reader)
                }
                "display" -> {
                    display = displayInfoAdapter.read(reader)
                }
                "badge" -> {
                    badge = stringAdapter.read(reader)
                }
                "artists" -> {
                    // The artists array is read as a list of Identity values.
                    artists = identityListAdapter.read(reader)
                }
                "genres" -> {
                    genres = genreListAdapter.read(reader)
                }
                "properties" -> {
                    property = propertyAdapter.read(reader)
                }
                "isAdult" -> {
                    isAdult = booleanAdapter.read(reader)
                }
                "updatedAt" -> {
                    updatedAt = longAdapter.read(reader)
                }
                "publishedAt" -> {
                    publishedAt = longAdapter.read(reader)
                }
                "firstEpisodeId" -> {
                    firstEpisodeId = stringAdapter.read(reader)
                }
                "lastEpisodeId" -> {
                    lastEpisodeId = stringAdapter.read(reader)
                }
                "freedEpisodeSize" -> {
                    freedEpisodeSize = intAdapter.read(reader)
                }
                "contentType" -> {
                    // contentType, state and rating are taken from their own adapters, which are
                    // typed to return those values directly.
                    contentType = contentTypeAdapter.read(reader)
                }
                "locale" -> {
                    locale = stringAdapter.read(reader)
                }
                "state" -> {
                    state = stateAdapter.read(reader)
                }
                "rating" -> {
                    rating = ratingAdapter.read(reader)
                }
                "metadata" -> {
                    metadata = metadataAdapter.read(reader)
                }
                else -> {
                    // Unknown keys are skipped whole, including nested objects and arrays.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional and don't follow the declaration order: freedEpisodeSize comes
        // before firstEpisodeId and lastEpisodeId, and locale before contentType, so a reordering
        // among arguments of the same type would still compile and mix up the values. The trailing
        // null never comes from JSON.
        return Comic(id, alias, display, badge, artists, genres, property, isAdult, updatedAt, publishedAt, freedEpisodeSize, firstEpisodeId, lastEpisodeId, locale, contentType, state, rating, metadata, null)
    }

    override fun write(out: JsonWriter?, value: Any?) {
        if (out == null) return
        // The nullable cast lets null through, and then nothing is written; a value of another
        // type throws ClassCastException.
        val comic = value as Comic?

        comic?.let {
            out.beginObject()

            out.name("id")
            stringAdapter.write(out, comic.id)

            out.name("alias")
            stringAdapter.write(out, comic.alias)

            // display, property and metadata may still be null from read's defaults; how a null is
            // written is left to their adapters.
            out.name("display")
            displayInfoAdapter.write(out, comic.display)

            out.name("badge")
            stringAdapter.write(out, comic.badge)

            out.name("artists")
            // comic.authors is written under artists, the key read stores into the artists list.
            identityListAdapter.write(out, comic.authors)

            out.name("genres")
            genreListAdapter.write(out, comic.genres)

            out.name("properties")
            propertyAdapter.write(out, comic.property)

            out.name("isAdult")
            booleanAdapter.write(out, comic.isAdult)

            out.name("updatedAt")
            longAdapter.write(out, comic.updatedAt)

            out.name("publishedAt")
            longAdapter.write(out, comic.publishedAt)

            out.name("firstEpisodeId")
            stringAdapter.write(out, comic.firstEpisodeId)

            out.name("lastEpisodeId")
            stringAdapter.write(out, comic.lastEpisodeId)

            out.name("freedEpisodeSize")
            intAdapter.write(out, comic.freedEpisodeSize)

            out.name("contentType")
            contentTypeAdapter.write(out, comic.contentType)

            out.name("locale")
            stringAdapter.write(out, comic.locale)

            out.name("state")
            stateAdapter.write(out, comic.state)

            out.name("rating")
            ratingAdapter.write(out, comic.rating)

            out.name("metadata")
            metadataAdapter.write(out, comic.metadata)

            out.endObject()
        }
    }
}
