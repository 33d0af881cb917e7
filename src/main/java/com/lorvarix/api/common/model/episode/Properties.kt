/*
 * Holds an episode's not-for-sale and expired flags and its reading direction. Gson fills them
 * from the JSON names notForSale and expired, and both flags default to false. The flags travel
 * through a Parcel as single bytes, followed by the direction.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.enums.ContentDirection
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

@Since(2.0)
data class Properties(
    @field:SerializedName("notForSale")
    val isNotForSale: Boolean = false,
    @field:SerializedName("expired")
    val isExpired: Boolean = false,
    val direction: ContentDirection) : Parcelable {
    /**
     * Only a byte equal to 1 reads as true; any other value reads as false.
     */
    constructor(source: Parcel) : this(
        1 == source.readByte().toInt(),
        1 == source.readByte().toInt(),
        source.readSerializable() as ContentDirection
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            // Booleans are written as 1 or 0 bytes, matching the check in the Parcel constructor.
            writeByte((if (isNotForSale) 1 else 0).toByte())
            writeByte((if (isExpired) 1 else 0).toByte())
            // direction uses Java serialization, so the reading side must be able to load the
            // ContentDirection class.
            writeSerializable(direction)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = object : Parcelable.Creator<Properties> {
            override fun createFromParcel(source: Parcel): Properties = Properties(source)
            override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
        }
    }
}
