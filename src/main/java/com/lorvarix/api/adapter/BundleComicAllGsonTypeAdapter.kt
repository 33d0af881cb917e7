/*
 * Reads and writes the JSON object that pairs one comic, under "content", with its episode list,
 * under "episodes". The comic goes through ComicGsonTypeAdapter, and the list goes through the
 * adapter Gson provides for List<Episode>. Keys may arrive in either order, other keys are
 * skipped, and a missing or null part reads as a null comic or an empty list.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.model.BundleComicAll

class BundleComicAllGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BundleComicAll>(gson) {

    private val comicAdapter: ComicGsonTypeAdapter = ComicGsonTypeAdapter(gson)
    /**
     * getParameterized builds the List<Episode> type, and the unchecked cast gives the resolved
     * adapter its typed form; it is looked up once per instance.
     */
    private val episodeListAdapter: TypeAdapter<List<Episode>> = gson.getAdapter(TypeToken.getParameterized(
            List::class.java,
            Episode::class.java
    )) as TypeAdapter<List<Episode>>

    override fun read(reader: JsonReader?): BundleComicAll? {
        // A null reader returns null without reading anything, while a JSON null is consumed and
        // read as a null bundle.
        if (reader == null || JsonToken.NULL == reader.peek()) {
            reader?.nextNull()
            return null
        }

        var comic: Comic? = null
        var episodes: List<Episode> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()

            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "content" -> comic = comicAdapter.read(reader) as Comic?
                "episodes" -> episodes = episodeListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return BundleComicAll(
                comic,
                episodes
        )
    }

    override fun write(writer: JsonWriter?, comicAll: BundleComicAll?) {
        // A null writer or bundle writes nothing at all, not even a JSON null.
        if (writer == null || comicAll == null) return
        writer.beginObject()
        writer.name("content")
        comicAdapter.write(writer, comicAll.comic)
        writer.name("episodes")
        episodeListAdapter.write(writer, comicAll.episodes)
        writer.endObject()
    }

}
