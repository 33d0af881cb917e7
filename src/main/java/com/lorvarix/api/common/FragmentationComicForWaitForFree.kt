/*
 * Holds a comic's content id, title, alias and two Long values, updatedAt and openTimer, and makes
 * it Parcelable so it can be put into Android Bundles and Intents. createFromParcel must read the
 * fields in exactly the order writeToParcel writes them: three strings, then two longs.
 */
package com.lorvarix.api.common

import android.os.Parcel
import android.os.Parcelable

data class FragmentationComicForWaitForFree(val contentId: String,
                                            val title: String,
                                            val alias: String,
                                            val updatedAt: Long,
                                            val openTimer: Long): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<FragmentationComicForWaitForFree> {
            // Each with(parcel) block reads the next field in turn, so argument order here is the
            // parcel order; the !! turns a null string into a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = FragmentationComicForWaitForFree(
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readLong()
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<FragmentationComicForWaitForFree>(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(contentId)
            writeString(title)
            writeString(alias)
            writeLong(updatedAt)
            writeLong(openTimer)
        }
    }
}
