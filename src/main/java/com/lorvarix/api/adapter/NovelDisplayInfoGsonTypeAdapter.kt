/*
 * Maps episode display information to and from a JSON object. type and title are always written,
 * while displayName, artistComment, pages and synopsis are written only when set. read mirrors
 * this: it starts from GENERAL, an empty title and null optionals, then overwrites only the keys
 * that carry non-null values. The episode type goes through its own EpisodeTypeGsonTypeAdapter,
 * which is built without the Gson instance.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.NovelDisplayInfo

import java.io.IOException

class NovelDisplayInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NovelDisplayInfo>(gson) {
    val episodeTypeAdapter: TypeAdapter<EpisodeType> = EpisodeTypeGsonTypeAdapter()

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, item: NovelDisplayInfo?) {
        // A null item becomes an explicit JSON null, so a parent object that has already written a
        // key name still gets a value for it.
        if (item == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name(TYPE)
            episodeTypeAdapter.write(writer, item.type)
            // The ordinalName property is stored under the "displayName" key rather than under its
            // own name.
            item.ordinalName?.let {
                writer.name(DISPLAY_NAME)
                stringAdapter.write(writer, it)
            }
            writer.name(TITLE)
            stringAdapter.write(writer, item.title)
            item.artistComment?.let { 
                writer.name(ARTIST_COMMENT)
                stringAdapter.write(writer, it)
            }
            item.pages?.let { 
                writer.name(PAGES)
                stringAdapter.write(writer, it)
            }
            item.synopsis?.let { 
                writer.name(SYNOPSIS)
                stringAdapter.write(writer, it)
            }

            writer.endObject()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): NovelDisplayInfo? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        reader.beginObject()
        var artistComment: String? = null
        // For {"displayName":"Ep 3","title":null}, type stays GENERAL, ordinalName becomes "Ep 3"
        // and title stays the empty string.
        var type: EpisodeType = EpisodeType.GENERAL
        var ordinalName: String? = null
        var title: String = String()
        var synopsis: String? = null
        var pages: String? = null
        while (reader.hasNext()) {
            val name2 = reader.nextName()
            // The null is consumed and the loop moves on, leaving the default in place, so an
            // explicit null reads the same as a missing key.
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
                continue
            }
            when (name2) {
                TYPE -> type = episodeTypeAdapter.read(reader)
                DISPLAY_NAME -> ordinalName = stringAdapter.read(reader) as String?
                TITLE -> title = stringAdapter.read(reader) as String
                ARTIST_COMMENT -> artistComment = stringAdapter.read(reader) as String?
                PAGES -> pages = stringAdapter.read(reader) as String?
                SYNOPSIS -> synopsis = stringAdapter.read(reader) as String?
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The constructor is positional, in the order type, ordinalName, title, artistComment,
        // pages, synopsis. This differs from the key order used in write.
        return NovelDisplayInfo(type, ordinalName, title, artistComment, pages, synopsis)
    }

    companion object {
        private val TYPE = "type"
        private val DISPLAY_NAME = "displayName"
        private val TITLE = "title"
        private val ARTIST_COMMENT = "artistComment"
        private val SYNOPSIS = "synopsis"
        private val PAGES = "pages"
    }
}
