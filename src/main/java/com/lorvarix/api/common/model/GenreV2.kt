/*
 * A genre with an id and a name. It is written to a Parcel as two strings and read back in the
 * same order. A Gson adapter for it is available through the companion.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.GenreV2GsonTypeAdapter

data class GenreV2(
        val id: String,
        val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenreV2> = Creator()

        /**
         * Returns GenreV2GsonTypeAdapter cast to whatever type the caller names; the cast is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = GenreV2GsonTypeAdapter(gson) as T
    }

    class Creator : Parcelable.Creator<GenreV2> {
        /**
         * Reads id, then name, matching the write order; `!!` throws if either string was written
         * as null.
         */
        override fun createFromParcel(source: Parcel) = GenreV2(
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<GenreV2?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
