/*
 * Reads and writes a wrapper that holds one bundle under the "novel_all" key. On read, the value
 * under that key is parsed as a DataResponse envelope and only its data field is kept. On write,
 * the bundle is handed straight to BundleNovelAllGsonTypeAdapter. Other keys are skipped, and a
 * missing or null "novel_all" gives a wrapper whose bundle is null.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.common.response.DataResponse

import java.io.IOException

class NovelCollectionListWrapperGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NovelCollectionListWrapper>(gson) {
    /**
     * getParameterized returns a TypeToken without a compile-time generic type, which is why the
     * cast to the envelope type is unchecked. The adapter is looked up once, when this adapter is
     * constructed.
     */
    @Suppress("UNCHECKED_CAST")
    val dataResponseAdapter: TypeAdapter<DataResponse<BundleNovelAll>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, BundleNovelAll::class.java)
                as TypeToken<DataResponse<BundleNovelAll>>)
    val bundleNovelAllAdapter: BundleNovelAllGsonTypeAdapter = BundleNovelAllGsonTypeAdapter(gson)

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): NovelCollectionListWrapper? {
        // A null reader gives null without touching any stream.
        if (reader == null) return null
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var bundleNovelAll: BundleNovelAll? = null

            while (reader.hasNext()) {
                val name2 = reader.nextName()
                if (JsonToken.NULL === reader.peek()) {
                    reader.nextNull()
                } else when (name2) {
                    // Only the envelope's data is kept, and the rest of the DataResponse is
                    // discarded.
                    NOVEL_ALL -> bundleNovelAll = dataResponseAdapter.read(reader).data
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return NovelCollectionListWrapper(bundleNovelAll)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, item: NovelCollectionListWrapper?) {
        // When the writer or the item is null, nothing is written.
        if (writer != null && item != null) {
            writer.beginObject()
            writer.name(NOVEL_ALL)

            bundleNovelAllAdapter.write(writer, item.bundleNovelAll)

            writer.endObject()
        }
    }

    companion object {
        private const val NOVEL_ALL = "novel_all"
    }
}
