/*
 * Holds a notice image's size, media type and relative path, and builds a ContentImage rooted at a
 * base URL; the Parcel order is width, height, mediaType, path.
 */
package com.lorvarix.api.comics.model.internal.model

import android.os.Parcel
import android.os.Parcelable

import com.lorvarix.api.comics.model.ContentImage
import com.lorvarix.api.common.enums.MediaType

class NoticeContentImage(
        var width: Int = 0,
        var height: Int = 0,
        var mediaType: MediaType,
        var path: String): Parcelable {

    fun toContentImage(baseUrl: String): ContentImage {
        // require throws IllegalArgumentException for an empty base URL, while check throws
        // IllegalStateException when this object's own path is empty.
        require(baseUrl.isNotEmpty()) { "Base URL cannot be empty" }
        check(this.path.isNotEmpty()) { "Path is empty" }

        // Drops one leading slash and stores the result back into path, so base "cdn" with
        // "/a.png" gives "cdn/a.png", not a double slash.
        path = if(path[0] == '/') path.substring(1) else path

        // Scaled size equals the original size; an 800x1200 image gets aspectRatio 0.6667, and a
        // zero height falls back to 1.
        return ContentImage(
                mediaType = mediaType,
                aspectRatio = if(height != 0) width.toFloat()/height else 1f,
                scaledWidth = width,
                scaledHeight = height,
                uri = "$baseUrl/$path",
                width = width,
                height = height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeInt(width)
        parcel?.writeInt(height)
        parcel?.writeSerializable(mediaType)
        parcel?.writeString(path)
    }

    /**
     * A null string from the Parcel becomes an empty path, which toContentImage then rejects.
     */
    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readSerializable() as MediaType,
            source.readString()?: "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeContentImage> = object : Parcelable.Creator<NoticeContentImage> {
            override fun createFromParcel(source: Parcel): NoticeContentImage {
                return NoticeContentImage(source) }

            override fun newArray(size: Int): Array<NoticeContentImage?> {
                return arrayOfNulls(size) }
        }
    }
}
