/*
 * Holds a content id, title, alias and two long values, and implements Parcelable by hand so
 * instances can travel in Android parcels.
 */
package com.lorvarix.api.common

import android.os.Parcel
import android.os.Parcelable

data class FragmentationComicForFree(val contentId: String,
                                     val title: String,
                                     val alias: String,
                                     val updatedAt: Long,
                                     val openTimer: Long) : Parcelable {
  override fun describeContents() = 0

  /**
   * The field order here must match the read order in createFromParcel: three strings, then two
   * longs.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(contentId)
    out.writeString(title)
    out.writeString(alias)
    out.writeLong(updatedAt)
    out.writeLong(openTimer)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<FragmentationComicForFree> = object : Parcelable.Creator<FragmentationComicForFree> {

      // The !! reads require each string to have been written non-null, which the non-null
      // constructor properties ensure when writeToParcel produced the parcel.
      override fun createFromParcel(parcel: Parcel) = FragmentationComicForFree(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readLong(),
          parcel.readLong())

      override fun newArray(size: Int): Array<FragmentationComicForFree?> = kotlin.arrayOfNulls(size)
    }
  }
}
