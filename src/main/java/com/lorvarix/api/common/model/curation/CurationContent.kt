/*
 * Carries one curated content entry across Android Parcel boundaries. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together. CREATOR
 * lets the platform rebuild instances through that constructor.
 */
package com.lorvarix.api.common.model.curation

import android.os.Parcel
import android.os.Parcelable

class CurationContent(val id: Long, val title: String, val alias: String, val isAdult: Boolean, val updatedAt: Long, val badge: String?) : Parcelable {
    /**
     * A null title or alias read back becomes an empty string, while badge stays nullable; isAdult
     * travels as byte 1 or 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() == 1.toByte(),
            parcel.readLong(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(alias)
        parcel.writeByte(if (isAdult) 1 else 0)
        parcel.writeLong(updatedAt)
        parcel.writeString(badge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurationContent> {
        override fun createFromParcel(parcel: Parcel): CurationContent {
            return CurationContent(parcel)
        }

        override fun newArray(size: Int): Array<CurationContent?> {
            return arrayOfNulls(size)
        }
    }

}
