/*
 * Converts RankingComic objects to and from JSON objects using Gson's streaming reader and writer.
 * read walks the object's keys once. Each field starts as a local default, a matching key
 * overwrites it, and the comic is built only after the closing brace. write emits all ten fields
 * in a fixed order under the same names read accepts, so a written comic reads back with equal
 * values. Lists go through adapters from the Gson instance, while scalar fields use the string,
 * int, long and string-list adapters inherited from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.RankingComic

class RankingComicTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingComic>(gson) {

    /**
     * Resolved once from the Gson passed to the constructor, so each element of "artists" is
     * handled by whatever adapter that Gson has for Identity.
     */
    private val artistListAdapter: TypeAdapter<List<Identity>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    override fun read(reader: JsonReader): RankingComic? {
        var comic: RankingComic? = null
        var id = ""
        var alias = ""
        var title = ""
        var artists = listOf<Identity>()
        var genres = listOf<String>()
        var badges = ""
        var freedEpisodeSize = 0
        // Both ranks stay -1 when their key is absent or null; for example, a payload without
        // "previousRank" yields previousRank = -1.
        var currentRank = -1
        var previousRank = -1
        var updatedAt = 0L

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A key whose value is JSON null is consumed and its field keeps the default, so
                // the typed reads below are only handed non-null tokens.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                // Keys match exactly. Unknown keys are skipped along with their whole value,
                // nested objects included, and a repeated key overwrites the value read earlier.
                when (name) {
                    "id" -> id = stringAdapter.read(reader)
                    "alias" -> alias = stringAdapter.read(reader)
                    "title" -> title = stringAdapter.read(reader)
                    "artists" -> artists = artistListAdapter.read(reader)
                    "genres" -> genres = stringListAdapter.read(reader)
                    "badges" -> badges = stringAdapter.read(reader)
                    "freedEpisodeSize" -> freedEpisodeSize = intAdapter.read(reader)
                    "currentRank" -> currentRank = intAdapter.read(reader)
                    "previousRank" -> previousRank = intAdapter.read(reader)
                    "updatedAt" -> updatedAt = longAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Reached only for a non-null object, so a top-level JSON null returns null rather
            // than a comic full of defaults.
            comic = RankingComic(id, alias, title, artists, genres, badges, freedEpisodeSize, currentRank, previousRank, updatedAt)
        }

        return comic
    }

    override fun write(out: JsonWriter, comic: RankingComic?) {
        // A null comic writes nothing at all, not even a JSON null.
        if (null == comic) return

        out.beginObject()

        out.name("id")
        stringAdapter.write(out, comic.id)

        out.name("alias")
        stringAdapter.write(out, comic.alias)

        out.name("title")
        stringAdapter.write(out, comic.title)

        out.name("artists")
        artistListAdapter.write(out, comic.artists)

        out.name("genres")
        stringListAdapter.write(out, comic.genres)

        out.name("badges")
        stringAdapter.write(out, comic.badges)

        out.name("freedEpisodeSize")
        intAdapter.write(out, comic.freedEpisodeSize)

        out.name("currentRank")
        intAdapter.write(out, comic.currentRank)

        out.name("previousRank")
        intAdapter.write(out, comic.previousRank)

        out.name("updatedAt")
        longAdapter.write(out, comic.updatedAt)

        out.endObject()
    }
}
