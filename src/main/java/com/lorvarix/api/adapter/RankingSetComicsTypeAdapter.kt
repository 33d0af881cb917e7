/*
 * Wraps a single "comics" array as RankingSet.Comics. read pulls that array out of a JSON object
 * and skips every other key, and write puts it back under the same name. The list adapter comes
 * from the Gson instance, so converting each element is left to the adapter it resolves for
 * RankingComic.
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

class RankingSetComicsTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet.Comics>(gson) {

    private val comicListAdapter: TypeAdapter<List<RankingComic>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, RankingComic::class.java)) as TypeAdapter<List<RankingComic>>

    override fun read(reader: JsonReader): RankingSet.Comics? {
        var comics: RankingSet.Comics? = null
        // An object without "comics", or with "comics": null, yields an empty list rather than
        // null.
        var list: List<RankingComic> = listOf()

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
                    "comics" -> list = comicListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Built only for a non-null object; a top-level JSON null token returns null.
            comics = RankingSet.Comics(list)
        }

        return comics
    }

    override fun write(writer: JsonWriter, comics: RankingSet.Comics?) {
        // Nothing is written for a null value.
        if (null == comics) return

        writer.beginObject()

        writer.name("comics")
        comicListAdapter.write(writer, comics.comics)

        writer.endObject()
    }
}
