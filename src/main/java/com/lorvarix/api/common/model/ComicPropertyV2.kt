/*
 * Holds a comic's day and tag lists, seven flags, and coin and point counts, and passes them
 * between Android components through Parcel. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in the same order, so adding or reordering a field means changing both. JSON
 * conversion goes to ComicPropertyV2GsonTypeAdapter through typeAdapter.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicPropertyV2GsonTypeAdapter

data class ComicPropertyV2 constructor(
        val days: List<String>,
        val isCrossView: Boolean,
        val hasBgm: Boolean,
        val hasSide: Boolean,
        val isExpired: Boolean,
        val isNotForSale: Boolean,
        val isPrint: Boolean,
        val isValid: Boolean,
        val coin: Int,
        val point: Int,
        val tags: List<String>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicPropertyV2> = object : Parcelable.Creator<ComicPropertyV2> {
            // Reads fields in writeToParcel's order; the !! holds because both list fields are
            // non-null when written.
            override fun createFromParcel(parcel: Parcel): ComicPropertyV2 = ComicPropertyV2(
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<ComicPropertyV2?> = arrayOfNulls(size)
        }

        /**
         * T is reified, so the cast is checked: a T the adapter is not an instance of throws
         * ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = ComicPropertyV2GsonTypeAdapter(gson) as T
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(days)
        // Flags are written as 1 or 0, and createFromParcel reads any non-zero value as true.
        writeInt((if (isCrossView) 1 else 0))
        writeInt((if (hasBgm) 1 else 0))
        writeInt((if (hasSide) 1 else 0))
        writeInt((if (isExpired) 1 else 0))
        writeInt((if (isNotForSale) 1 else 0))
        writeInt((if (isPrint) 1 else 0))
        writeInt((if (isValid) 1 else 0))
        writeInt(coin)
        writeInt(point)
        writeStringList(tags)
    }
}
