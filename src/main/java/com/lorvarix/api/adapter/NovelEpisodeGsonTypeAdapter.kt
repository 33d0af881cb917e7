/*
 * Serializes a full novel episode by combining smaller adapters. Display information, episode
 * properties, and the previous and next episodes each go through their own adapter, while scalar
 * values use the shared string, int, long and boolean adapters. write emits the required fields in
 * a fixed order and leaves out badge, bgm, next and prev when they are null. read fills locals
 * seeded with defaults, overwrites them from any non-null key in any order, skips unknown keys,
 * and builds the episode positionally at the end. Several JSON keys differ from the property
 * names, so the companion constants are the mapping between the two.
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
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

import java.io.IOException

class NovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NovelEpisode>(gson) {

    val displayInfoAdapter: TypeAdapter<NovelDisplayInfo> = NovelDisplayInfoGsonTypeAdapter(gson)

    val propertiesAdapter: TypeAdapter<Properties> = EpisodePropertyGsonTypeAdapter(gson)

    /**
     * The neighbouring episodes are BaseNovelEpisode values, a separate type from NovelEpisode
     * with its own adapter.
     */
    val baseNovelEpisodeAdapter: TypeAdapter<BaseNovelEpisode> = BaseNovelEpisodeGsonTypeAdapter(gson)

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, episode: NovelEpisode?) {
        // A null episode becomes an explicit JSON null, so a key name already written in a parent
        // object still receives a value.
        if (episode == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name(ITEM_ID)
            stringAdapter.write(writer, episode.id)

            episode.badge?.let {
                writer.name(BADGE)
                stringAdapter.write(writer, it)
            }

            // The alias property is written under the "name" key.
            writer.name(NAME)
            stringAdapter.write(writer, episode.alias)

            writer.name(DISPLAY)
            displayInfoAdapter.write(writer, episode.display)

            writer.name(COIN)
            intAdapter.write(writer, episode.coin)


            writer.name(POINT)
            intAdapter.write(writer, episode.point)

            writer.name(PROPERTIES)
            propertiesAdapter.write(writer, episode.properties)
            writer.name(UPDATED_TIME)
            longAdapter.write(writer, episode.updateTime)

            // rawMemberOpenTime goes out as "freedAt" and rawPublicOpenTime as "openedAt", while
            // publicOpenTime below goes out as "publishedAt". read brings these keys back in as
            // freedTime, openedTime and publishedTime.
            writer.name(FREED_TIME)
            longAdapter.write(writer, episode.rawMemberOpenTime)

            writer.name(OPENED_TIME)
            longAdapter.write(writer, episode.rawPublicOpenTime)

            episode.bgmUrl?.let {
                writer.name(BGM_URL)
                stringAdapter.write(writer, it)
            }

            // When there is no neighbouring episode, the next and prev keys are left out entirely
            // rather than written as null.
            episode.nextEpisode?.let {
                writer.name(NEXT_EPISODE)
                baseNovelEpisodeAdapter.write(writer, it)
            }

            episode.previousEpisode?.let {
                writer.name(PREVIOUS_EPISODE)
                baseNovelEpisodeAdapter.write(writer, it)
            }

            writer.name(METADATA)
            stringAdapter.write(writer, episode.metadata)

            writer.name(PUBLISHED_TIME)
            longAdapter.write(writer, episode.publicOpenTime)

            writer.name(HAS_PREVIEW)
            booleanAdapter.write(writer, episode.hasPreview)
            writer.endObject()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): NovelEpisode? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        reader.beginObject()

        var itemId: String = String()
        var badge: String? = null
        var alias: String = String()
        // This fallback is used when "display" is missing or null: type GENERAL, no ordinal name,
        // an empty title and an empty artist comment.
        var display: NovelDisplayInfo = NovelDisplayInfo(
                EpisodeType.GENERAL, null, String(), "", null, null)
        var coin = 0
        var point = 0
        // This fallback is used when "properties" is missing or null: both flags false and the
        // LEFT_TO_RIGHT direction.
        var properties: Properties = Properties(
            false, false, ContentDirection.LEFT_TO_RIGHT)
        // An episode read from {"id":"e1"} has updateTime, freedTime, openedTime and publishedTime
        // all 0, coin and point 0, and hasPreview false.
        var updateTime: Long = 0L
        var freedTime: Long = 0
        var openedTime: Long = 0

        var bgmUrl: String? = null
        var nextEpisode: BaseNovelEpisode? = null
        var previousEpisode: BaseNovelEpisode? = null

        var metadata = ""
        var publishedTime = 0L

        var hasPreview = false

        while (reader.hasNext()) {
            val name2 = reader.nextName()
            // Null values are consumed without dispatch. An explicit null therefore keeps the
            // default above, and the nested adapters are only called on non-null tokens.
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
            } else {
                when (name2) {
                    ITEM_ID -> itemId = stringAdapter.read(reader) as String
                    BADGE -> badge = stringAdapter.read(reader) as String?
                    NAME -> alias = stringAdapter.read(reader) as String
                    // The cast to a non-null type throws if the nested adapter still returns null.
                    DISPLAY -> display = displayInfoAdapter.read(reader) as NovelDisplayInfo
                    COIN -> coin = intAdapter.read(reader) as Int
                    POINT -> point = intAdapter.read(reader) as Int
                    PROPERTIES -> properties = (propertiesAdapter.read(reader) as Properties)
                    UPDATED_TIME -> updateTime = longAdapter.read(reader) as Long
                    FREED_TIME -> freedTime = longAdapter.read(reader) as Long
                    OPENED_TIME -> openedTime = longAdapter.read(reader) as Long
                    BGM_URL -> bgmUrl = stringAdapter.read(reader) as String?
                    NEXT_EPISODE -> nextEpisode = baseNovelEpisodeAdapter.read(reader)
                    PREVIOUS_EPISODE -> previousEpisode = baseNovelEpisodeAdapter.read(reader)
                    METADATA -> metadata = stringAdapter.read(reader) as String
                    PUBLISHED_TIME -> publishedTime = longAdapter.read(reader) as Long
                    HAS_PREVIEW -> hasPreview = booleanAdapter.read(reader) as Boolean
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The call is positional, and swapping two neighbouring Long arguments such as freedTime
        // and openedTime would still compile, so this order must follow the NovelEpisode
        // constructor.
        return NovelEpisode(itemId, badge, alias, display,
                coin, point, properties,
                updateTime, freedTime, openedTime,
                bgmUrl, nextEpisode, previousEpisode, metadata, publishedTime, hasPreview)
    }

    /**
     * These constants are public, unlike the private keys in the other adapters, so code outside
     * this class can refer to these key names.
     */
    companion object {

        const val ITEM_ID = "id"
        const val BADGE = "badge"
        const val NAME = "name"
        const val DISPLAY = "display"

        const val COIN = "coin"
        const val POINT = "point"
        const val PROPERTIES = "properties"
        const val UPDATED_TIME = "updatedAt"
        const val FREED_TIME = "freedAt"
        const val OPENED_TIME = "openedAt"

        const val PREVIOUS_EPISODE = "prev"
        const val NEXT_EPISODE = "next"

        const val METADATA = "metadata"
        const val PUBLISHED_TIME = "publishedAt"

        const val BGM_URL = "bgm"

        const val HAS_PREVIEW = "hasPreview"
    }

}
