/*
 * Reads and writes the JSON object that pairs one novel's content, under "content", with its
 * episode list, under "episodes". The content goes through NovelContentTypeAdapter, and the list
 * goes through the adapter Gson provides for List<NovelEpisode>. The two keys may come in either
 * order and other keys are skipped. A missing or null key leaves content null or the list empty.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.model.NovelContent

class BundleNovelAllGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BundleNovelAll>(gson) {

    private val novelContentAdapter = NovelContentTypeAdapter(gson)
    /**
     * The unchecked cast types the adapter Gson resolves for the parameterized list; it is
     * obtained once per instance.
     */
    private val novelEpisodeListAdapter: TypeAdapter<List<NovelEpisode>> = gson.getAdapter(
        TypeToken.getParameterized(List::class.java, NovelEpisode::class.java)
    ) as TypeAdapter<List<NovelEpisode>>

    override fun read(reader: JsonReader?): BundleNovelAll? {
        // A null reader returns null untouched, while a JSON null token is consumed and becomes a
        // null bundle.
        if (reader == null || JsonToken.NULL == reader.peek()) {
            reader?.nextNull()
            return null
        }

        var content: NovelContent? = null
        var episodes = emptyList<NovelEpisode>()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()

            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "content" -> content = novelContentAdapter.read(reader)
                "episodes" -> episodes = novelEpisodeListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return BundleNovelAll(
            content,
            episodes
        )
    }

    override fun write(writer: JsonWriter?, novelAll: BundleNovelAll?) {
        // A null writer or bundle writes nothing, not even a JSON null.
        if (writer == null || novelAll == null) return
        writer.beginObject()
        writer.name("content")
        // The model's novel property goes out under "content", the key that read uses to fill
        // content.
        novelContentAdapter.write(writer, novelAll.novel)
        writer.name("episodes")
        novelEpisodeListAdapter.write(writer, novelAll.episodes)
        writer.endObject()
    }

}
