package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicMetadataGsonTypeAdapter

/**
 * Comic metadata.
 *
 */
data class ComicMetadata(val copyright: String = "", val imageShuffle: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copyright)
        parcel.writeInt(if (imageShuffle) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComicMetadata> = object : Parcelable.Creator<ComicMetadata> {

            override fun createFromParcel(parcel: Parcel) = ComicMetadata(
                    parcel.readString()!!,
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<ComicMetadata>(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ComicMetadataGsonTypeAdapter(gson) as T
        }
    }
}
