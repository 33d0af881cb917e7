/*
 * Describes a challenge image by its URL, original size, scaled size and aspect ratio, and moves
 * it through Android parcels and Gson JSON. The parcel constructor and writeToParcel must keep the
 * same field order. The Gson adapter reads only url, width and height, then derives the scaled
 * size at a fixed width of 1280 and the aspect ratio.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.LorvarixTypeAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class ChallengeImage(
    val url: String,
    val width: Int,
    val height: Int,
    val scaledWidth: Int,
    val scaledHeight: Int,
    val aspectRatio: Float
) : Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them, and a null URL becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    )

    /**
     * Compares the larger scaled side with the limit; for example, 1280x720 with a limit of 1024
     * returns true.
     */
    fun isResizeRequired(maxTextureSize: Int) = Math.max(scaledWidth, scaledHeight) > maxTextureSize

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parcel == null) return
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(scaledWidth)
        parcel.writeInt(scaledHeight)
        parcel.writeFloat(aspectRatio)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * The getter builds a new empty image on every access.
         */
        val instance get() = ChallengeImage("", 0, 0, 0, 0, 0f)

        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeImage> {
            override fun createFromParcel(source: Parcel) = ChallengeImage(source)

            override fun newArray(size: Int): Array<ChallengeImage?> = kotlin.arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeImage>(gson) {

        /**
         * A JSON null gives null, a field whose value is null keeps its default, and unknown keys
         * are skipped.
         */
        override fun read(reader: JsonReader): ChallengeImage? = if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null } else {
            reader.beginObject()
            var width = 0
            var height = 0
            var url = ""
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                when (name) {
                    "width" -> width = intAdapter.read(reader)
                    "height" -> height = intAdapter.read(reader)
                    "url" -> url = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // Images are scaled to a fixed width of 1280, keeping their proportions
            val scaledHeight = if (width == 0) 0 else height * 1280 / width
            reader.endObject()
            // The division is integer, so 1920x1080 gives a scaled height of 720 and a ratio of
            // about 1.778; a zero height gives a ratio of Infinity or NaN.
            ChallengeImage(url, width, height, 1280, scaledHeight, width / height.toFloat())
        }

        /**
         * Writes all six fields, though read recomputes scaledWidth, scaledHeight and aspectRatio
         * instead of reading them, and a null image becomes a JSON null.
         */
        override fun write(out: JsonWriter, image: ChallengeImage?) {
            image?.let {
                out.beginObject()
                out.name("url").let { out.let { stringAdapter.write(out, image.url) } }
                out.name("width").let { out.let { intAdapter.write(out, image.width) } }
                out.name("height").let { out.let { intAdapter.write(out, image.height) } }
                out.name("aspectRatio").let { out.let { floatAdapter.write(out, image.aspectRatio) } }
                out.name("scaledWidth").let { out.let { intAdapter.write(out, image.scaledWidth) } }
                out.name("scaledHeight").let { out.let { intAdapter.write(out, image.scaledHeight) } }
                out.endObject()
            } ?: run { out.nullValue() }
        }
    }
}
