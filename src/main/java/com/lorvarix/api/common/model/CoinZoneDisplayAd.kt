/*
 * Holds an optional ad image and link and makes them Parcelable, so the ad can be written to a
 * Parcel and rebuilt from it.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

data class CoinZoneDisplayAd(
        val image: String? = null
        , val url: String? = null
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, image then url. Changing one order
     * without the other swaps the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
            , parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.let {
            it.writeString(image)
            it.writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposed as a static Java field so the Android framework can find the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinZoneDisplayAd> {
            override fun createFromParcel(source: Parcel): CoinZoneDisplayAd {
                return CoinZoneDisplayAd(source)
            }

            override fun newArray(size: Int): Array<CoinZoneDisplayAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
