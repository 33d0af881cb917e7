/*
 * Stores a StaticEpisodeList as one JSON object with three sections, "comic_all", "content_timer"
 * and "bundle_reward". read unwraps each section to its data and discards the rest of the
 * envelope. write rebuilds each envelope from the fixed arguments 0 and an empty string, so
 * envelope fields other than data do not survive a write followed by a read. Sections may appear
 * in any order. A missing or null section stays null in the result, and the list's constructor
 * takes the comic bundle, then the reward, then the timer.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleComicAll
import com.lorvarix.api.common.model.BundleReward
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.response.DataResponse
import java.io.IOException

class CachedEpisodeListGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EpisodeListGroup.StaticEpisodeList>(gson) {

    /**
     * These response adapters serve read and write. Each section arrives wrapped in a DataResponse,
     * and only its data is kept; write wraps each section the same way.
     */
    private val bundleRewardResponseAdapter: TypeAdapter<DataResponse<BundleReward>> = gson.getAdapter(
        TypeToken.getParameterized(
            DataResponse::class.java, BundleReward::class.java
        )
    ) as TypeAdapter<DataResponse<BundleReward>>
    private val freeTimerResponseAdapter: TypeAdapter<DataResponse<ComicFreeTimer>> = gson.getAdapter(
        TypeToken.getParameterized(
            DataResponse::class.java, ComicFreeTimer::class.java
        )
    ) as TypeAdapter<DataResponse<ComicFreeTimer>>
    private val comicAllResponseAdapter: TypeAdapter<DataResponse<BundleComicAll>> = gson.getAdapter(
        TypeToken.getParameterized(
            DataResponse::class.java, BundleComicAll::class.java
        )
    ) as TypeAdapter<DataResponse<BundleComicAll>>
    /**
     * These bare adapters write a section without its DataResponse, which read does not take, so
     * write does not use them.
     */
    private val bundleComicAllAdapter: BundleComicAllGsonTypeAdapter = BundleComicAllGsonTypeAdapter(
            gson
    )
    private val bundleRewardAdapter: BundleRewardGsonTypeAdapter = BundleRewardGsonTypeAdapter(gson)
    private val freeTimerAdapter: ComicFreeTimerGsonTypeAdapter = ComicFreeTimerGsonTypeAdapter(
            gson
    )

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): EpisodeListGroup.StaticEpisodeList? {
        // A null reader returns null without reading, while a JSON null is consumed and read as a
        // null list.
        if (reader == null || JsonToken.NULL == reader.peek()) {
            reader?.nextNull()
            return null
        }

        var comicAll: BundleComicAll? = null
        var freeTimer: ComicFreeTimer? = null
        var bundleReward: BundleReward? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null section is consumed and left null, exactly as if its key were absent.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            // Each key fills one section, and a repeated key overwrites the earlier value.
            // Unrecognised keys are skipped whole with skipValue, nested content included.
            when (name) {
                "comic_all" -> comicAll = comicAllResponseAdapter.read(reader).data
                "content_timer" -> freeTimer = freeTimerResponseAdapter.read(reader).data
                "bundle_reward" -> bundleReward = bundleRewardResponseAdapter.read(reader).data
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return EpisodeListGroup.StaticEpisodeList(comicAll, bundleReward, freeTimer)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, item: EpisodeListGroup.StaticEpisodeList?) {
        // A null writer or item writes nothing, not even a JSON null.
        if (writer == null || item == null) return
        writer.beginObject()
        writer.name("comic_all")
        // A null section hands null to the response adapter in place of an envelope. A present
        // section is wrapped with 0 and an empty string, giving the envelope shape that read
        // unwraps.
        comicAllResponseAdapter.write(writer, item.bundleComicAll?.let { DataResponse(0, "", it) })
        writer.name("content_timer")
        freeTimerResponseAdapter.write(writer, item.comicFreeTimer?.let { DataResponse(0, "", it) })
        writer.name("bundle_reward")
        bundleRewardResponseAdapter.write(writer, item.bundleReward?.let { DataResponse(0, "", it) })
        writer.endObject()
    }
}
