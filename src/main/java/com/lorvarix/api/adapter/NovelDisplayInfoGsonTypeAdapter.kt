package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.NovelDisplayInfo

import java.io.IOException

/**
 * Optional strings are written only when non-null. On read, an absent key leaves the field null.
 */
class NovelDisplayInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NovelDisplayInfo>(gson) {
    val episodeTypeAdapter: TypeAdapter<EpisodeType> = EpisodeTypeGsonTypeAdapter()

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, item: NovelDisplayInfo?) {
        if (item == null) {
            writer.z()
        } else {
            writer.t()
            writer.x(TYPE)
            episodeTypeAdapter.write(writer, item.type)
            // ordinalName is stored under the "displayName" key.
            item.ordinalName?.let {
                writer.x(DISPLAY_NAME)
                stringAdapter.write(writer, it)
            }
            writer.x(TITLE)
            stringAdapter.write(writer, item.title)
            item.artistComment?.let { 
                writer.x(ARTIST_COMMENT)
                stringAdapter.write(writer, it)
            }
            item.pages?.let { 
                writer.x(PAGES)
                stringAdapter.write(writer, it)
            }
            item.synopsis?.let { 
                writer.x(SYNOPSIS)
                stringAdapter.write(writer, it)
            }

            writer.w()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): NovelDisplayInfo? {
        if (reader.n0() === JsonToken.NULL) {
            reader.e0()
            return null
        }
        reader.e()
        var artistComment: String? = null
        // Defaults used when a key is absent or null: type GENERAL, empty title, and null for the
        // other strings.
        var type: EpisodeType = EpisodeType.GENERAL
        var ordinalName: String? = null
        var title: String = String()
        var synopsis: String? = null
        var pages: String? = null
        while (reader.z()) {
            val name2 = reader.Y()
            if (JsonToken.NULL === reader.n0()) {
                reader.e0()
                // continue stops a null value from reaching the when, so the default above stays.
                continue
            }
            when (name2) {
                TYPE -> type = episodeTypeAdapter.read(reader)
                DISPLAY_NAME -> ordinalName = stringAdapter.read(reader) as String?
                TITLE -> title = stringAdapter.read(reader) as String
                ARTIST_COMMENT -> artistComment = stringAdapter.read(reader) as String?
                PAGES -> pages = stringAdapter.read(reader) as String?
                SYNOPSIS -> synopsis = stringAdapter.read(reader) as String?
                else -> reader.z0()
            }
        }
        reader.w()
        // Constructor order is type, ordinalName, title, artistComment, pages, synopsis.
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
