/*
 * Holds the display settings for a coin product and makes them Parcelable by hand. writeToParcel
 * and createFromParcel must handle the three strings in the same order, or the values would land
 * in the wrong fields.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinProductDesignProfile(
    val descriptionColor: String?,
    @field:SerializedName("badgeImage") val badgeImageUrl: String?,
    private val badgeImageAltText: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionColor)
        parcel.writeString(badgeImageUrl)
        parcel.writeString(badgeImageAltText)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinProductDesignProfile> {
        override fun createFromParcel(parcel: Parcel): CoinProductDesignProfile {
            return CoinProductDesignProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CoinProductDesignProfile?> {
            return arrayOfNulls(size)
        }
    }
}
