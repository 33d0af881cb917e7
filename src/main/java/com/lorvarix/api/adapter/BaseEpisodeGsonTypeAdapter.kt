/*
 * Converts episode JSON objects to BaseEpisode values and back, streaming one key at a time. read
 * starts from defaults, overwrites each field whose key is present and non-null, skips unknown
 * keys, and builds a BaseEpisode typed on DisplayInfo; write emits the same keys. Nested display
 * and properties objects go to DisplayInfoGsonTypeAdapter and EpisodePropertyGsonTypeAdapter,
 * while scalars go through the stringAdapter, intAdapter and longAdapter used unqualified here.
 * Three JSON keys differ from the Kotlin names: name fills alias, and freedAt and openedAt fill
 * the two open times.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

class BaseEpisodeGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<Any>(gson) {

    /**
     * Both nested adapters are built once with the same Gson and reused for every display and
     * properties value this instance handles.
     */
    private val displayInfoAdapter = DisplayInfoGsonTypeAdapter(gson)
    private val propertyAdapter = EpisodePropertyGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): Any? {
        // A top-level JSON null is consumed and yields null without opening an object.
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Defaults survive for any key that is absent or null: for {"id":"e1"} the result has coin
        // 0, point 0, all three timestamps 0L and the default display and properties objects.
        var id = ""
        var badge: String? = null
        var alias = ""
        var display: DisplayInfo? = DisplayInfo(EpisodeType.GENERAL, null, "", "")
        var coin = 0
        var point = 0
        var property: Properties? = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
        var updatedAt = 0L
        var startAt = 0L
        var endAt = 0L

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null member is consumed and ignored, so the default is kept rather than
            // overwritten with null.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "id" -> {
                    id = stringAdapter.read(reader)
                }
                "badge" -> {
                    badge = stringAdapter.read(reader)
                }
                "name" -> {
                    // The JSON key name fills alias, and write puts alias back under name.
                    alias = stringAdapter.read(reader)
                }
                "display" -> {
                    display = displayInfoAdapter.read(reader)
                }
                "coin" -> {
                    coin = intAdapter.read(reader)
                }
                "point" -> {
                    point = intAdapter.read(reader)
                }
                "properties" -> {
                    property = propertyAdapter.read(reader)
                }
                "updatedAt" -> {
                    updatedAt = longAdapter.read(reader)
                }
                "freedAt" -> {
                    // freedAt fills startAt and openedAt fills endAt; write takes these keys from
                    // rawMemberOpenTime and rawPublicOpenTime.
                    startAt = longAdapter.read(reader)
                }
                "openedAt" -> {
                    endAt = longAdapter.read(reader)
                }
                else -> {
                    // Unknown keys are skipped whole, nested objects included, so extra fields in
                    // the payload don't stop parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional; the trailing null fills the last constructor parameter and
        // never comes from JSON.
        return BaseEpisode<DisplayInfo>(id, badge, alias, display, coin, point, property, updatedAt, startAt, endAt, null)
    }

    override fun write(out: JsonWriter, value: Any?) {
        // The nullable cast routes null to the nullValue branch; a value of another type throws
        // ClassCastException.
        val baseEpisode = value as BaseEpisode<*>?

        if (baseEpisode != null) {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, baseEpisode.id)

            // badge is left out when null instead of being written as null, while every other key
            // is always emitted.
            if (baseEpisode.badge != null) {
                out.name("badge")
                stringAdapter.write(out, baseEpisode.badge)
            }

            out.name("name")
            stringAdapter.write(out, baseEpisode.alias)

            out.name("display")
            displayInfoAdapter.write(out, baseEpisode.display)

            out.name("coin")
            intAdapter.write(out, baseEpisode.coin)

            out.name("point")
            intAdapter.write(out, baseEpisode.point)

            out.name("properties")
            propertyAdapter.write(out, baseEpisode.properties)

            out.name("updatedAt")
            longAdapter.write(out, baseEpisode.updateTime)

            out.name("freedAt")
            longAdapter.write(out, baseEpisode.rawMemberOpenTime)

            out.name("openedAt")
            longAdapter.write(out, baseEpisode.rawPublicOpenTime)

            out.endObject()
        } else {
            out.nullValue()
        }
    }
}
