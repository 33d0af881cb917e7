package com.lorvarix.api.comics.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.enums.Quality

/**
 * This class contains information relative to a comic image.
 * It can generate image URIs according to the provided attributes.
 *
 * @property mediaType [MediaType] of this image.
 * @property aspectRatio Ratio of the image.
 * @property scaledWidth Width of the image after being scaled according to [Quality].
 * @property scaledHeight Height of the image after being scaled according to [Quality].
 * @property uri Uri of this image.
 * @property width Original image width.
 * @property height Original image height.
 * @property lastUpdateTime Timestamp of the last modification in the image.
 * @property needSignature If `false`, this image does not use a signature.
 */
public data class ContentImage(
	val mediaType: MediaType,
	val aspectRatio: Float,
	val scaledWidth: Int,
	val scaledHeight: Int,
	val uri: String,
	val width: Int,
	val height: Int,
	val lastUpdateTime: Long = -1,
	val needSignature: Boolean = true
) : Parcelable {

    /**
	 * Returns whether or not this image needs to be resized, such as when it is greater
	 * than the device's highest texture size.
	 *
	 * @param maxTextureSize Maximum texture size supported by the device.
	 */
	public fun isResizeRequired(maxTextureSize: Int): Boolean {
        // Only the larger scaled side is compared. For example, a 720x4000 image fits a 4096
        // limit, but a 720x5000 image does not.
        return Math.max(scaledWidth, scaledHeight) > maxTextureSize
    }

    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.createFromParcel. mediaType is stored
     * by its enum name, so renaming a MediaType constant breaks parcels that were already written.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaType.name)
        out.writeFloat(aspectRatio)
        out.writeInt(scaledWidth)
        out.writeInt(scaledHeight)
        out.writeString(uri)
        out.writeInt(width)
        out.writeInt(height)
        out.writeLong(lastUpdateTime)
        out.writeInt(if (needSignature) 1 else 0)
    }

    public companion object {

        @JvmField public val CREATOR: Parcelable.Creator<ContentImage> = object : Parcelable.Creator<ContentImage> {

            // Fields are read in the order writeToParcel wrote them. A null string for mediaType
            // or uri throws here.
            public override fun createFromParcel(source: Parcel): ContentImage {
                return ContentImage(
                    MediaType.valueOf(source.readString()!!),
                    source.readFloat(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readLong(),
                    source.readInt() != 0
                )
            }

            public override fun newArray(size: Int): Array<ContentImage?> {
                return arrayOfNulls(size)
            }
        }
        public const val TYPE_PAGE: String = "pages"
        public const val TYPE_SCROLL: String = "scrolls"

        @JvmStatic
        public fun content(
            contentType: String,
            baseUrl: String,
            comicId: Long,
            episodeId: String,
            index: Int,
            mediaType: MediaType,
            width: Int,
            height: Int,
            purchased: Boolean,
            quality: Quality,
            lastUpdateTime: Long
        ): ContentImage {
            val scaledWidth = calculateScaledWidth(quality, purchased)
            // This is integer arithmetic, done in Int before dividing. For example, 1080 * 1200 /
            // 800 = 1620. A zero width throws ArithmeticException.
            val scaledHeight = scaledWidth * height / width

            // Builds
            // baseUrl/v2/comics/{comicId}/episodes/{episodeId}/contents/{contentType}/{index}.webp?purchased=..&q=..
            val builder = Uri.parse(baseUrl)
                    .buildUpon()
                    .appendPath("v2")
                    .appendPath("comics")
                    .appendPath(comicId.toString())
                    .appendPath("episodes")
                    .appendPath(episodeId)
                    .appendPath("contents")
                    .appendPath(contentType)
                    .appendPath("$index.webp")
                    .appendQueryParameter("purchased", purchased.toString())
                    .appendQueryParameter("q", quality.value.toString())

            // Only zero omits the parameter. Any other value, including -1, is appended.
            if (0L != lastUpdateTime) {
                builder.appendQueryParameter("updated", lastUpdateTime.toString())
            }

            val uri = builder.build().toString()
            // aspectRatio comes from the original size, not the scaled one. needSignature is left
            // at its default of true.
            return ContentImage(
                mediaType,
                width.toFloat() / height.toFloat(),
                scaledWidth,
                scaledHeight,
                uri,
                width,
                height,
                lastUpdateTime
            )
        }

        // Purchased episodes are requested one size step larger.
        private fun calculateScaledWidth(quality: Quality, purchased: Boolean): Int {
            // The when must cover every Quality, so adding a constant requires a width here. Each
            // unpurchased width equals the purchased width of the level below.
            return when (quality) {
                Quality.LOW -> if (purchased) 640  else 480
                Quality.MEDIUM -> if (purchased) 720 else 640
                Quality.STANDARD -> if (purchased) 1080 else 720
                Quality.HIGH -> if (purchased) 1280 else 1080
            }
        }
    }
}
