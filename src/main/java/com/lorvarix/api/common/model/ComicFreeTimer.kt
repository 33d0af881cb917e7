/*
 * Holds free-timer data for a comic: open and close timer values, which episode ids are free and
 * which need purchase, an end time, and whether the first free episode can be activated.
 * writeToParcel and CREATOR move the fields in one fixed order: long, long, two string lists,
 * long, then an int flag.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicFreeTimerGsonTypeAdapter

/**
 * ComicFreeTimer
 *
 */
data class ComicFreeTimer(
        val openTimer: Long,
        val closeTimer: Long,
        val freeEpisodeIds: List<String>,
        val requirePurchaseEpisodeIds: List<String>,
        val endedAt: Long,
        val isFirstFreeEpisodeActivatable: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(openTimer)
        out.writeLong(closeTimer)
        out.writeStringList(freeEpisodeIds)
        out.writeStringList(requirePurchaseEpisodeIds)
        out.writeLong(endedAt)
        out.writeInt(if (isFirstFreeEpisodeActivatable) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComicFreeTimer> = object : Parcelable.Creator<ComicFreeTimer> {

            override fun createFromParcel(parcel: Parcel) = ComicFreeTimer(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<ComicFreeTimer>(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ComicFreeTimerGsonTypeAdapter(gson) as T
        }
    }
}
