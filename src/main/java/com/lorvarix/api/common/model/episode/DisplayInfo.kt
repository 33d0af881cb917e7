/*
 * Holds an episode's type and display text, which Gson reads from JSON and Android passes as a
 * Parcelable. writeToParcel and the Parcel constructor share the order type, ordinalName, title,
 * artistComment, and NovelDisplayInfo appends its own fields after these. The Since annotation
 * lets a Gson instance set to an older version skip this type.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.enums.EpisodeType
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

@Since(2.0)
open class DisplayInfo (
    val type: EpisodeType,
    @field:SerializedName("displayName")
    val ordinalName: String? = null,
    val title: String = "",
    val artistComment : String? =null
): Parcelable {
    /**
     * A null title in the parcel becomes empty, matching the non-null default.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as EpisodeType,
        source.readString(),
        source.readString() ?: "",
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            writeSerializable(type)
            writeString(ordinalName)
            writeString(title)
            writeString(artistComment)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayInfo> = object : Parcelable.Creator<DisplayInfo> {
            override fun createFromParcel(source: Parcel): DisplayInfo = DisplayInfo(source)
            override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
        }
    }
}
