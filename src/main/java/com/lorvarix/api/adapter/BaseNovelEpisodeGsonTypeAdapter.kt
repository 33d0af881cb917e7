/*
 * Converts a novel episode between a JSON object and BaseNovelEpisode, passing the nested
 * "display" and "properties" objects to their own adapters and scalar fields to the shared string,
 * int and long adapters. read starts every field at a default and overwrites it for each
 * recognised key, in whatever order the keys arrive. It skips unknown keys and builds the episode
 * once the object closes. write emits the key names that read accepts, and the class is open so it
 * can be subclassed.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode
import java.io.IOException

open class BaseNovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BaseNovelEpisode>(gson) {

    /**
     * Both nested adapters are built once per instance and reused for every episode read or
     * written.
     */
    private val displayAdapter: TypeAdapter<NovelDisplayInfo> = NovelDisplayInfoGsonTypeAdapter(gson)
    private val propertiesAdapter: TypeAdapter<Properties> = EpisodePropertyGsonTypeAdapter(gson)

    @Throws(IOException::class)
    override fun read(reader: JsonReader): BaseNovelEpisode? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        // These defaults stand for absent or null keys: empty strings, zero counts and times, a
        // GENERAL display with empty strings, and properties with both flags false and
        // LEFT_TO_RIGHT direction.
        var id = ""
        var badge: String? = null
        var alias = ""
        var display = NovelDisplayInfo(EpisodeType.GENERAL, null, "", "", null, null)
        var coin = 0
        var point = 0
        var updateTime: Long = 0
        var memberOpenTime: Long = 0
        var publicOpenTime: Long = 0
        var properties = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value must be consumed before the next nextName call, and the default is
            // kept; {"badge": null} leaves badge null, and {"coin": null} leaves coin at 0.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // The JSON key "name" fills alias, "openedAt" fills the public open time and "freedAt"
            // fills the member open time; write pairs the same keys the same way.
            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "badge" -> badge = stringAdapter.read(reader)
                "name" -> alias = stringAdapter.read(reader)
                "display" -> display = displayAdapter.read(reader)
                "coin" -> coin = intAdapter.read(reader)
                "point" -> point = intAdapter.read(reader)
                "properties" -> properties = propertiesAdapter.read(reader)
                "updatedAt" -> updateTime = longAdapter.read(reader)
                "openedAt" -> publicOpenTime = longAdapter.read(reader)
                "freedAt" -> memberOpenTime = longAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return BaseNovelEpisode(
                id,
                badge,
                alias,
                display,
                coin,
                point,
                properties,
                updateTime,
                memberOpenTime,
                publicOpenTime
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, episode: BaseNovelEpisode?) {
        // A null episode writes a JSON null. Otherwise badge is written only when non-null, and
        // read treats the missing key by keeping badge null.
        episode?.run {
            out.beginObject()
                    .name("id")
            stringAdapter.write(out, id)

            badge?.let {
                out.name("badge")
                stringAdapter.write(out, it)
            }

            out.name("name")
            stringAdapter.write(out, alias)
            out.name("display")
            displayAdapter.write(out, display)
            out.name("coin")
            intAdapter.write(out, coin)
            out.name("point")
            intAdapter.write(out, point)
            out.name("properties")
            propertiesAdapter.write(out, properties)
            out.name("updatedAt")
            longAdapter.write(out, updateTime)
            out.name("freedAt")
            // Both open times are written from the episode's raw fields, rawMemberOpenTime under
            // "freedAt" and rawPublicOpenTime under "openedAt".
            longAdapter.write(out, rawMemberOpenTime)
            out.name("openedAt")
            longAdapter.write(out, rawPublicOpenTime)
            out.endObject()
        } ?: out.nullValue()
    }
}
