/*
 * Streams TaggedComic to and from a JSON object with Gson, using the inherited string, int, long
 * and string-list adapters plus an Identity list adapter taken from Gson. Some JSON keys differ
 * from the local names: artists fills authors and currentRank fills rank. Reading keeps a default
 * for every absent or null key and skips unknown keys, and writing uses the same key names, so its
 * output parses back through read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.TaggedComic

class TaggedComicTypeAdapter(gson: Gson) : LorvarixTypeAdapter<TaggedComic>(gson) {

    /**
     * Fetched once per adapter instance; the cast is unchecked because the parameterized
     * List<Identity> token is built at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> = gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    override fun read(`in`: JsonReader): TaggedComic? {

        var id = ""
        var alias = ""
        var title = ""
        var authors = emptyList<Identity>()
        var genres = emptyList<String>()
        var badges = ""
        var contentsState = ""
        var freedEpisodeSize = 0
        // Unlike the other numbers, rank defaults to -1 rather than 0 when currentRank is absent
        // or null.
        var rank: Int = -1
        var updatedAt: Long = 0

        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()

        while (`in`.hasNext()) {
            val key = `in`.nextName()

            // A null value is consumed and skipped, leaving that field at its default above.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            when (key) {
                "id" -> id = stringAdapter.read(`in`)
                "alias" -> alias = stringAdapter.read(`in`)
                "title" -> title = stringAdapter.read(`in`)
                "artists" -> authors = identityListAdapter.read(`in`)
                "genres" -> genres = stringListAdapter.read(`in`)
                "badges" -> badges = stringAdapter.read(`in`)
                "freedEpisodeSize" -> freedEpisodeSize = intAdapter.read(`in`)
                "contentsState" -> contentsState = stringAdapter.read(`in`)
                "currentRank" -> rank = intAdapter.read(`in`)
                "updatedAt" -> updatedAt = longAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()

        // Arguments are positional: freedEpisodeSize comes before contentsState here although the
        // when block reads them the other way round, so any reordering must follow the
        // constructor, not the keys.
        return TaggedComic(id, alias, title, authors, genres, badges, freedEpisodeSize, contentsState, rank, updatedAt)
    }

    override fun write(writer: JsonWriter, value: TaggedComic?) {
        if (value == null) return

        // Every key is written on each call, in a fixed order, with artists and currentRank taken
        // from the model properties of those names.
        writer.beginObject()

        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("alias")
        stringAdapter.write(writer, value.alias)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("artists")
        identityListAdapter.write(writer, value.artists)
        writer.name("genres")
        stringListAdapter.write(writer, value.genres)
        writer.name("badges")
        stringAdapter.write(writer, value.badges)
        writer.name("freedEpisodeSize")
        intAdapter.write(writer, value.freedEpisodeSize)
        writer.name("contentsState")
        stringAdapter.write(writer, value.contentsState)
        writer.name("currentRank")
        intAdapter.write(writer, value.currentRank)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)

        writer.endObject()
    }

}
