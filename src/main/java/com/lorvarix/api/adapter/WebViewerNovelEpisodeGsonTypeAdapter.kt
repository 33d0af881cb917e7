/*
 * Converts WebViewerNovelEpisode to and from a JSON object, delegating the display, properties and
 * next/previous episode sub-objects to their own adapters, built with the same Gson. Several JSON
 * names differ from model names: name is the alias, freedAt and openedAt are the raw member and
 * public open times, bgm is the bgm URL, next and prev are the neighbouring episodes, and
 * purchased and free are the two flags. Write leaves out badge when empty and next or prev when
 * null. Read restores those cases as an empty badge and null neighbours, so they round trip
 * unchanged.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

class WebViewerNovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<WebViewerNovelEpisode>(gson) {

    /**
     * One instance of each nested adapter per outer adapter, reused on every read and write.
     */
    private val novelDisplayInfoAdapter = NovelDisplayInfoGsonTypeAdapter(gson)
    private val episodePropertyAdapter = EpisodePropertyGsonTypeAdapter(gson)
    private val baseNovelEpisodeAdapter = BaseNovelEpisodeGsonTypeAdapter(gson)

    override fun write(out: JsonWriter, value: WebViewerNovelEpisode?) {
        // Emitting nullValue keeps the output well formed when a null episode is written after its
        // name.
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("id")
        stringAdapter.write(out, value.id)

        // An empty badge is not written at all; read leaves badge at its empty default when the
        // key is missing, so an empty badge comes back as "".
        value.badge.takeIf { it.isNotEmpty() }?.let {
            out.name("badge")
            stringAdapter.write(out, it)
        }

        // The JSON name key carries value.alias, and read maps name back to alias.
        out.name("name")
        stringAdapter.write(out, value.alias)

        out.name("display")
        novelDisplayInfoAdapter.write(out, value.display)

        out.name("coin")
        intAdapter.write(out, value.coin)

        out.name("point")
        intAdapter.write(out, value.point)

        out.name("properties")
        episodePropertyAdapter.write(out, value.properties)

        out.name("updatedAt")
        longAdapter.write(out, value.updatedAt)

        // freedAt and openedAt carry the raw member and public open times unchanged, with no
        // conversion in either direction.
        out.name("freedAt")
        longAdapter.write(out, value.rawMemberOpenTime)

        out.name("openedAt")
        longAdapter.write(out, value.rawPublicOpenTime)

        out.name("bgm")
        // An empty bgmUrl is handed to stringAdapter as null instead of ""; on read, a null or
        // missing bgm leaves bgmUrl at its empty default.
        stringAdapter.write(out, value.bgmUrl.takeIf { it.isNotEmpty() })

        // The next and prev keys appear only when the matching neighbouring episode is non-null.
        value.nextEpisode?.let {
            out.name("next")
            baseNovelEpisodeAdapter.write(out, it)
        }

        value.previousEpisode?.let {
            out.name("prev")
            baseNovelEpisodeAdapter.write(out, it)
        }

        out.name("metadata")
        stringAdapter.write(out, value.metadata)

        out.name("publishedAt")
        longAdapter.write(out, value.publishTime)

        out.name("hasPreview")
        booleanAdapter.write(out, value.hasPreview)

        out.name("purchased")
        booleanAdapter.write(out, value.isPurchased)

        out.name("free")
        booleanAdapter.write(out, value.isFree)
        out.endObject()
    }

    override fun read(`in`: JsonReader?): WebViewerNovelEpisode? {
        var id = ""
        var badge = ""
        var alias = ""
        // display and properties default to null when absent, whereas the scalar fields default to
        // empty strings, 0 or false.
        var display: NovelDisplayInfo? = null
        var coin = 0
        var point = 0
        var properties: Properties? = null
        var updatedAt: Long = 0
        var rawMemberOpenTime: Long = 0
        var rawPublicOpenTime: Long = 0
        var bgmUrl = ""
        var nextEpisode: BaseNovelEpisode? = null
        var previousEpisode: BaseNovelEpisode? = null
        var metadata = ""
        var publishTime: Long = 0
        var hasPreview = false
        var isPurchased = false
        var isFree = false

        if (`in` == null) return null

        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()

        while (`in`.hasNext()) {
            val name = `in`.nextName()

            // A null value is consumed and skipped, so that field keeps its default.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Each key fills exactly one local, using the same name mapping as write; unknown keys
            // are skipped so extra fields are ignored.
            when (name) {
                "id" -> id = stringAdapter.read(`in`)
                "badge" -> badge = stringAdapter.read(`in`)
                "name" -> alias = stringAdapter.read(`in`)
                "display" -> display = novelDisplayInfoAdapter.read(`in`)
                "coin" -> coin = intAdapter.read(`in`)
                "point" -> point = intAdapter.read(`in`)
                "properties" -> properties = episodePropertyAdapter.read(`in`)
                "updatedAt" -> updatedAt = longAdapter.read(`in`)
                "freedAt" -> rawMemberOpenTime = longAdapter.read(`in`)
                "openedAt" -> rawPublicOpenTime = longAdapter.read(`in`)
                "bgm" -> bgmUrl = stringAdapter.read(`in`)
                "next" -> nextEpisode = baseNovelEpisodeAdapter.read(`in`)
                "prev" -> previousEpisode = baseNovelEpisodeAdapter.read(`in`)
                "metadata" -> metadata = stringAdapter.read(`in`)
                "publishedAt" -> publishTime = longAdapter.read(`in`)
                "hasPreview" -> hasPreview = booleanAdapter.read(`in`)
                "purchased" -> isPurchased = booleanAdapter.read(`in`)
                "free" -> isFree = booleanAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()

        // Named arguments, so the order here need not match the constructor's parameter order.
        return WebViewerNovelEpisode(
            id = id,
            badge = badge,
            alias = alias,
            display = display,
            coin = coin,
            point = point,
            properties = properties,
            updatedAt = updatedAt,
            rawMemberOpenTime = rawMemberOpenTime,
            rawPublicOpenTime = rawPublicOpenTime,
            bgmUrl = bgmUrl,
            nextEpisode = nextEpisode,
            previousEpisode = previousEpisode,
            metadata = metadata,
            publishTime = publishTime,
            hasPreview = hasPreview,
            isPurchased = isPurchased,
            isFree = isFree,
        )
    }

}
