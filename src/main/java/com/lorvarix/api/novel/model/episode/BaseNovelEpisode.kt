/*
 * Lets a novel episode travel through an Android Parcel and provides a Gson type adapter for it.
 * Writing and reading must agree on field order: writeToParcel emits ten values in sequence, and
 * the Parcel constructor reads them back in that same sequence. CREATOR rebuilds instances by
 * calling that constructor. The superclass receives null as its last argument in every case.
 */
package com.lorvarix.api.novel.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BaseNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties

open class BaseNovelEpisode(
    id: String,
    badge: String? = null,
    alias: String,
    display: NovelDisplayInfo?,
    coin: Int = 0,
    point: Int = 0,
    properties: Properties?,
    updatedAt: Long = 0,
    rawMemberOpenTime: Long = 0,
    rawPublicOpenTime: Long = 0,
) : BaseEpisode<NovelDisplayInfo>(
    id, badge, alias, display, coin, point,
    properties, updatedAt, rawMemberOpenTime, rawPublicOpenTime, null
) {

    /**
     * Reads values in exactly the order writeToParcel writes them. A null id or alias read back is
     * replaced by an empty string, while badge, display and properties may stay null.
     */
    constructor(source: Parcel) : this(
        id = source.readString() ?: "",
        badge = source.readString(),
        alias = source.readString() ?: "",
        display = source.readParcelable(NovelDisplayInfo::class.java.classLoader),
        coin = source.readInt(),
        point = source.readInt(),
        properties = source.readParcelable(Properties::class.java.classLoader),
        updatedAt = source.readLong(),
        rawMemberOpenTime = source.readLong(),
        rawPublicOpenTime = source.readLong()
    )

    /**
     * Changing, adding or dropping a write here without the same change in the Parcel constructor
     * shifts every later read. For example, an extra int after coin would be read as point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            writeString(id)
            writeString(badge)
            writeString(alias)
            writeParcelable(display, 0)
            writeInt(coin)
            writeInt(point)
            writeParcelable(properties, 0)
            writeLong(updateTime)
            writeLong(rawMemberOpenTime)
            writeLong(rawPublicOpenTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseNovelEpisode> = object : Parcelable.Creator<BaseNovelEpisode> {
            // Android finds this @JvmField CREATOR to rebuild instances from a Parcel.
            override fun createFromParcel(source: Parcel): BaseNovelEpisode {
                return BaseNovelEpisode(source)
            }

            override fun newArray(size: Int): Array<BaseNovelEpisode?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The cast to the reified T is checked at the call site, so asking for a type the adapter
         * is not throws ClassCastException there.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = BaseNovelEpisodeGsonTypeAdapter(gson) as T
    }
}
