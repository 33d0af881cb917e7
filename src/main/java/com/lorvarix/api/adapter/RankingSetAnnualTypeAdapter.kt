/*
 * Maps RankingSet.Annual to and from a JSON object holding a "comics" array and a "rankYear"
 * number. read gathers the two fields into locals, ignores other keys and null values, and builds
 * the Annual once the object closes. write emits both fields under the same names, so the output
 * reads back through read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.api.common.model.RankingSet

class RankingSetAnnualTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet.Annual>(gson) {

    /**
     * Each array element is decoded and encoded by the adapter this Gson instance resolves for
     * RankingComic.
     */
    private val comicListAdapter: TypeAdapter<List<RankingComic>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, RankingComic::class.java)) as TypeAdapter<List<RankingComic>>

    override fun read(reader: JsonReader): RankingSet.Annual? {
        var annual: RankingSet.Annual? = null
        var comics: List<RankingComic> = listOf()
        // Stays -1 when "rankYear" is missing or null, just as comics stays an empty list when
        // "comics" is missing or null.
        var rankYear = -1

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                when (name) {
                    "comics" -> comics = comicListAdapter.read(reader)
                    "rankYear" -> rankYear = intAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Only reached for a non-null object; a top-level JSON null returns null instead.
            annual = RankingSet.Annual(comics, rankYear)
        }

        return annual
    }

    override fun write(writer: JsonWriter, annual: RankingSet.Annual?) {
        // A null Annual produces no output.
        if (null == annual) return

        writer.beginObject()

        writer.name("comics")
        comicListAdapter.write(writer, annual.comics)

        writer.name("rankYear")
        intAdapter.write(writer, annual.rankYear)

        writer.endObject()
    }
}
