/*
 * Image source with size and optional extension that Android can pass through a Parcel.
 * writeToParcel writes src, width, height, ext in that order, and the Parcel constructor reads
 * them back in the same order, so both must change together.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(val src: String, private val width: Int, private val height: Int, private val ext: String? = null) : Parcelable {
    /**
     * A null src read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(src)
        parcel?.writeInt(width)
        parcel?.writeInt(height)
        parcel?.writeString(ext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ImageItem> {
            override fun createFromParcel(source: Parcel): ImageItem = ImageItem(source)
            override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
        }
    }
}
