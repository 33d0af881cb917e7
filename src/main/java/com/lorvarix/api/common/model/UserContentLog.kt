/*
 * Holds a record of a user viewing a piece of content, read from JSON through Gson and passed
 * between Android components as a Parcelable. Gson maps the JSON keys "idLorvarixObject",
 * "viewedAt" and "latestViewedEpisode" onto the differently named properties. Parceling writes the
 * four fields in one fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.UserContentLogGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType
import com.google.gson.annotations.SerializedName

class UserContentLog(
    @SerializedName("idLorvarixObject") val contentId: Long,
    val type: ContentType,
    @SerializedName("viewedAt") val lastViewedAt: Long,
    @SerializedName("latestViewedEpisode") val lastViewedEpisode: String
) : Parcelable {

    /**
     * The companion is named CREATOR so that Kotlin exposes it as a static field, which is where
     * Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<UserContentLog> {

        override fun createFromParcel(parcel: Parcel): UserContentLog {
            return UserContentLog(parcel)
        }

        override fun newArray(size: Int): Array<UserContentLog?> {
            return arrayOfNulls(size)
        }

        /**
         * The adapter is cast to the caller's reified T at the call site, so asking for an
         * incompatible type throws ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T? {
            return UserContentLogGsonTypeAdapter(gson) as T?
        }
    }

    /**
     * A null episode string becomes "" because the property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { readLong() },
        parcel.run { readSerializable() as ContentType },
        parcel.run { readLong() },
        parcel.run { readString() ?: "" }
    )

    override fun describeContents(): Int = 0

    /**
     * The order here must match the Parcel constructor exactly, or the fields will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(contentId)
            writeSerializable(type)
            writeLong(lastViewedAt)
            writeString(lastViewedEpisode)
        }
    }
}
