/*
 * Holds one item that Gson reads from the JSON keys named in the @SerializedName annotations, and
 * lets it be passed between Android components in a Parcel. The CREATOR rebuilds items through the
 * Parcel constructor, which reads back what writeToParcel wrote. So both must handle the thirteen
 * fields in the same order and with the same types. Adding, removing or reordering a field in one
 * of them without the other would shift every later read.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field except id has a default, so an omitted argument gives null, 0 for coins or -1 for
 * os.
 */
data class CoinZoneItem(
        @SerializedName("appkey") val id: Long,
        @SerializedName("listImg") val image: ImageItem? = null,
        @SerializedName("appName") val title: String? = null,
        @SerializedName("actionPlan") val description: String? = null,
        @SerializedName("coinInt") val coins: Int = 0,
        @SerializedName("osFlag") val os: Int = -1,
        @SerializedName("viewTitleImg") val titleImage: ImageItem? = null,
        @SerializedName("viewTitle") val titleDescription: String? = null,
        @SerializedName("viewSubTitle") val actionDescription: String? = null,
        @SerializedName("viewButton") val action: String? = null,
        @SerializedName("viewContentImg") val contentImage: ImageItem? = null,
        @SerializedName("context") val notice: String? = null,
        @SerializedName("packageName") val packageName: String? = null
) : Parcelable {

    /**
     * No-arg constructor for JSON deserialization, so that absent keys keep the defaults above.
     */
    constructor() : this(0L)

    /**
     * Reads a long, an image, two strings, two ints, an image, three strings, an image and two
     * strings. This is the exact sequence writeToParcel produces. An image or string written as
     * null is read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(ImageItem::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(ImageItem::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ImageItem::class.java.classLoader),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Images are written with flags 0 rather than the flags passed in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parcel != null) {
            parcel.writeLong(id)
            parcel.writeParcelable(image, 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(coins)
            parcel.writeInt(os)
            parcel.writeParcelable(titleImage, 0)
            parcel.writeString(titleDescription)
            parcel.writeString(actionDescription)
            parcel.writeString(action)
            parcel.writeParcelable(contentImage, 0)
            parcel.writeString(notice)
            parcel.writeString(packageName)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinZoneItem> = object : Parcelable.Creator<CoinZoneItem> {
            override fun createFromParcel(source: Parcel): CoinZoneItem {
                return CoinZoneItem(source)
            }

            override fun newArray(size: Int): Array<CoinZoneItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
