/*
 * Describes an image by pixel size and media type, passes it between Android components as a
 * Parcel, and maps a display width to a Quality level.
 */
package com.lorvarix.api.comics.model

import android.os.Parcel
import android.os.Parcelable

import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.enums.Quality

data class Image(val width: Int, val height: Int, var mediaType: MediaType) : Parcelable {

  /**
   * Reads the fields in the order writeToParcel writes them: width, height, then mediaType.
   */
  constructor(source: Parcel) : this(
    source.readInt(),
    source.readInt(),
    source.readSerializable() as MediaType
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(width)
    dest.writeInt(height)
    dest.writeSerializable(mediaType)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
      override fun createFromParcel(source: Parcel): Image = Image(source)

      override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    /**
     * Widths up to 720 give MEDIUM, 721 to 1080 give STANDARD, and anything wider gives HIGH, so
     * LOW is never returned.
     */
    @JvmStatic
    fun getQualityForDevice(displayWidthInPixels: Int): Quality = when {
      displayWidthInPixels <= 720 -> Quality.MEDIUM
      displayWidthInPixels <= 1080 -> Quality.STANDARD
      else -> Quality.HIGH
    }
  }
}
