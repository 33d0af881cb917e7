/*
 * Converts between an Episode and its JSON object, field by field, using Gson's streaming reader
 * and writer. read walks the object once and keeps the value of each known key in a local variable
 * that starts at a default. It then builds the Episode from all of those variables at the end.
 * write emits the same keys and leaves out nullable ones that are null. Nested values go to
 * dedicated adapters built once in the constructor, for display info, properties, image lists,
 * neighbouring episodes and notice images, while plain strings, ints and longs use adapters
 * inherited from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.comics.model.Image
import com.lorvarix.api.comics.model.internal.model.NoticeContentImage
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

class EpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Episode>(gson) {

    /**
     * The nested adapters are created once per instance and reused for every read and write; the
     * image list and notice image adapters are looked up from the Gson passed in, so they are
     * whatever that Gson resolves at construction time.
     */
    private val displayInfoAdapter: TypeAdapter<DisplayInfo> = DisplayInfoGsonTypeAdapter(gson) as TypeAdapter<DisplayInfo>
    private val propertiesAdapter: TypeAdapter<Properties> = EpisodePropertyGsonTypeAdapter(gson)
    /**
     * TypeToken.getParameterized builds the List<Image> type at run time, since a plain class
     * literal cannot carry an element type; the unchecked cast only restores that element type for
     * the compiler.
     */
    @Suppress("UNCHECKED_CAST")
    private val imageListAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, Image::class.java)) as TypeAdapter<List<Image>>
    private val baseEpisodeAdapter = BaseEpisodeGsonTypeAdapter(gson) as TypeAdapter<BaseEpisode<DisplayInfo>>
    private val noticeImageAdapter = gson.getAdapter(TypeToken.get(NoticeContentImage::class.java))

    /**
     * A JSON null at the top is consumed and gives null; otherwise the whole object is consumed
     * from beginObject to endObject, so the reader is left on the token after it.
     */
    override fun read(reader: JsonReader): Episode? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // These are the defaults kept when a key is missing or its value is null: an object with
        // only "id" and "seq": 5 gives an Episode with an empty alias, zero coin and point, empty
        // image lists and seq 5, and one without "seq" gets seq 1 rather than 0.
        var _id: String = ""
        var _alias: String = ""
        var _display: DisplayInfo = DisplayInfo(EpisodeType.GENERAL, null, "", "")
        var _coin: Int = 0
        var _point: Int = 0
        var _properties: Properties = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
        var _updateTime: Long = 0
        var _rawMemberOpenTime: Long = 0
        var _rawPublicOpenTime: Long = 0
        var _bgmUrl: String? = null
        var _scrollContentCount: Int = 0
        var _pageContentCount: Int = 0
        var _scrollContents: List<Image> = emptyList()
        var _pageContents: List<Image> = emptyList()
        var _nextEpisode: BaseEpisode<DisplayInfo>? = null
        var _previousEpisode: BaseEpisode<DisplayInfo>? = null
        var _publicOpenTime: Long = 0
        var _topNotice: NoticeContentImage? = null
        var _bottomNotice: NoticeContentImage? = null
        var _preSubscriptionNotice: NoticeContentImage? = null
        var _order: Long = 1
        var _badge: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // An explicit null is consumed here and the key is otherwise ignored, so "bgm": null
            // leaves _bgmUrl null and "display": null keeps the default GENERAL DisplayInfo
            // instead of handing null to the nested adapter.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                // Unknown keys are passed over with skipValue, which also steps over nested
                // objects and arrays; if a key repeats in the input, each occurrence overwrites
                // the previous one, so the last one wins.
                when (name) {
                    "id" -> _id = stringAdapter.read(reader)
                    "name" -> _alias = stringAdapter.read(reader)
                    "badge" -> _badge = stringAdapter.read(reader)
                    "display" -> _display = displayInfoAdapter.read(reader)
                    "coin" -> _coin = intAdapter.read(reader)
                    "point" -> _point = intAdapter.read(reader)
                    "properties" -> _properties = propertiesAdapter.read(reader)
                    "updatedAt" -> _updateTime = longAdapter.read(reader)
                    "freedAt" -> _rawMemberOpenTime = longAdapter.read(reader)
                    "openedAt" -> _rawPublicOpenTime = longAdapter.read(reader)
                    "bgm" -> _bgmUrl = stringAdapter.read(reader)
                    "scroll" -> _scrollContentCount = intAdapter.read(reader)
                    "page" -> _pageContentCount = intAdapter.read(reader)
                    "scrollsInfo" -> _scrollContents = imageListAdapter.read(reader)
                    "next" -> _nextEpisode = baseEpisodeAdapter.read(reader)
                    "prev" -> _previousEpisode = baseEpisodeAdapter.read(reader)
                    "pagesInfo" -> _pageContents = imageListAdapter.read(reader)
                    "publishedAt" -> _publicOpenTime = longAdapter.read(reader)
                    "topInfo" -> _topNotice = noticeImageAdapter.read(reader)
                    "bottomInfo" -> _bottomNotice = noticeImageAdapter.read(reader)
                    "preSubscriptionInfo" -> _preSubscriptionNotice = noticeImageAdapter.read(reader)
                    "seq" -> _order = longAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Episode(
            id = _id,
            badge = _badge,
            alias = _alias,
            display = _display,
            coin = _coin,
            point = _point,
            properties = _properties,
            updatedAt = _updateTime,
            rawMemberOpenTime = _rawMemberOpenTime,
            rawPublicOpenTime = _rawPublicOpenTime,
            bgmUrl = _bgmUrl,
            scrollContentCount = _scrollContentCount,
            pageContentCount = _pageContentCount,
            scrollContents = _scrollContents,
            pageContents = _pageContents,
            nextEpisode = _nextEpisode,
            previousEpisode = _previousEpisode,
            publishTime = _publicOpenTime,
            topNotice = _topNotice,
            bottomNotice = _bottomNotice,
            preSubscriptionNotice = _preSubscriptionNotice,
            seq = _order
        )
    }

    /**
     * Writes a null Episode as a JSON null; otherwise emits one object using the same key names
     * that read looks for.
     */
    override fun write(out: JsonWriter, value: Episode?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("id")
        stringAdapter.write(out, value.id)

        // Nullable fields such as badge, bgm, next, prev and the three notice images are written
        // only when set; when read back, an absent key leaves them null, which is the same as
        // their default.
        val badge = value.badge
        if (badge != null) {
            out.name("badge")
            stringAdapter.write(out, badge)
        }

        out.name("name")
        stringAdapter.write(out, value.alias)

        out.name("display")
        displayInfoAdapter.write(out, value.display)

        out.name("coin")
        intAdapter.write(out, value.coin)

        out.name("point")
        intAdapter.write(out, value.point)

        out.name("properties")
        propertiesAdapter.write(out, value.properties)

        out.name("updatedAt")
        longAdapter.write(out, value.updateTime)

        out.name("freedAt")
        longAdapter.write(out, value.rawMemberOpenTime)

        out.name("openedAt")
        longAdapter.write(out, value.rawPublicOpenTime)

        val bgm = value.bgmUrl
        if (bgm != null) {
            out.name("bgm")
            stringAdapter.write(out, bgm)
        }

        out.name("scroll")
        intAdapter.write(out, value.scrollContentCount)

        out.name("page")
        intAdapter.write(out, value.pageContentCount)

        out.name("scrollsInfo")
        imageListAdapter.write(out, value.scrollContents)

        out.name("pagesInfo")
        imageListAdapter.write(out, value.pageContents)

        val nextEp = value.nextEpisode
        if (nextEp != null) {
            out.name("next")
            baseEpisodeAdapter.write(out, nextEp)
        }

        val prevEp = value.previousEpisode
        if (prevEp != null) {
            out.name("prev")
            baseEpisodeAdapter.write(out, prevEp)
        }

        out.name("publishedAt")
        longAdapter.write(out, value.publicOpenTime)

        val topInfo = value.topNotice
        if (topInfo != null) {
            out.name("topInfo")
            noticeImageAdapter.write(out, topInfo)
        }

        val bottomInfo = value.bottomNotice
        if (bottomInfo != null) {
            out.name("bottomInfo")
            noticeImageAdapter.write(out, bottomInfo)
        }

        val preSubscriptionInfo = value.preSubscriptionNotice
        if (preSubscriptionInfo != null) {
            out.name("preSubscriptionInfo")
            noticeImageAdapter.write(out, preSubscriptionInfo)
        }

        out.name("seq")
        longAdapter.write(out, value.seq)

        out.endObject()
    }
}
