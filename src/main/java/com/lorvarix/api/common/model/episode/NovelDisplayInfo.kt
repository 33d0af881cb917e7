/*
 * Extends the display data with pages and synopsis. writeToParcel first calls the parent's
 * version, so the parcel holds the four base fields followed by these two. The Parcel constructor
 * reads all six in that same order. CREATOR lets readParcelable rebuild this subclass, not a plain
 * DisplayInfo.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.enums.EpisodeType
import com.google.gson.annotations.Since

@Since(2.0)
class NovelDisplayInfo (
    type: EpisodeType,
    ordinalName: String?,
    title: String,
    artistComment: String? = null,
    val pages: String? = null,
    val synopsis: String? = null
): DisplayInfo(type, ordinalName, title, artistComment) {
    /**
     * Reads the four base fields directly in DisplayInfo's order before the two extras; a null
     * title becomes empty.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as EpisodeType,
        source.readString(),
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            // Parent fields must come first, because the Parcel constructor reads them before
            // pages and synopsis.
            super.writeToParcel(this, flags)
            writeString(pages)
            writeString(synopsis)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelDisplayInfo> = object : Parcelable.Creator<NovelDisplayInfo> {
            override fun createFromParcel(source: Parcel): NovelDisplayInfo = NovelDisplayInfo(source)
            override fun newArray(size: Int): Array<NovelDisplayInfo?> = arrayOfNulls(size)
        }
    }
}
