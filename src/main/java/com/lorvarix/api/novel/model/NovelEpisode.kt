/*
 * Models a novel episode that adds a background-music URL, the next and previous episodes,
 * metadata, publish time and a preview flag to the base episode fields. Gson fills these through
 * the SerializedName keys. The Parcelable parts let an episode move between Android components:
 * writeToParcel writes the base fields and then the six extra ones, and the Parcel constructor
 * reads them back in that same order. The companion also hands out a Gson type adapter.
 */
package com.lorvarix.api.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

open class NovelEpisode(
    id: String,
    badge: String?,
    alias: String,
    display: NovelDisplayInfo?,
    coin: Int,
    point: Int,
    properties: Properties?,
    updatedAt: Long,
    rawMemberOpenTime: Long,
    rawPublicOpenTime: Long,
    @SerializedName("bgm")
    val bgmUrl: String? = null,
    @SerializedName("next")
    val nextEpisode: BaseNovelEpisode? = null,
    @SerializedName("prev")
    val previousEpisode: BaseNovelEpisode? = null,
    val metadata: String,
    @SerializedName("publishedAt")
    var publishTime: Long = 0,
    var hasPreview: Boolean = false
) : BaseNovelEpisode(
    id,
    badge,
    alias,
    display,
    coin,
    point,
    properties,
    updatedAt,
    rawMemberOpenTime,
    rawPublicOpenTime
) {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovelEpisode> {
            override fun createFromParcel(source: Parcel) = NovelEpisode(source)

            override fun newArray(size: Int) = arrayOfNulls<NovelEpisode>(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T = NovelEpisodeGsonTypeAdapter(gson) as T
    }

    /**
     * Reads the ten base fields first and then the six extras, matching writeToParcel's order; a
     * null id, alias or metadata becomes an empty string.
     */
    constructor(source: Parcel) : this(
        id = source.readString() ?: "",
        badge = source.readString(),
        alias = source.readString() ?: "",
        display = source.readParcelable<NovelDisplayInfo>(NovelDisplayInfo::class.java.classLoader),
        coin = source.readInt(),
        point = source.readInt(),
        properties = source.readParcelable<Properties>(Properties::class.java.classLoader),
        updatedAt = source.readLong(),
        rawMemberOpenTime = source.readLong(),
        rawPublicOpenTime = source.readLong(),
        bgmUrl = source.readString(),
        nextEpisode = source.readParcelable<BaseNovelEpisode>(BaseNovelEpisode::class.java.classLoader),
        previousEpisode = source.readParcelable<BaseNovelEpisode>(BaseNovelEpisode::class.java.classLoader),
        metadata = source.readString() ?: "",
        publishTime = source.readLong(),
        hasPreview = source.readByte() == 1.toByte()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base fields go first, so the constructor's reads line up with what is written.
        super.writeToParcel(dest, flags)
        if (dest != null) {
            dest.writeString(bgmUrl)
            dest.writeParcelable(nextEpisode, 0)
            dest.writeParcelable(previousEpisode, 0)
            dest.writeString(metadata)
            dest.writeLong(publishTime)
            // Parcel has no boolean write here, so true is stored as byte 1 and read back by
            // comparing with 1.
            dest.writeByte(if (hasPreview) 1.toByte() else 0.toByte())
        }
    }
}
