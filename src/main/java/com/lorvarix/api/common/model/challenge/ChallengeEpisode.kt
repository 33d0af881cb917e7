/*
 * Holds one challenge episode and converts it both to and from JSON, through a Gson adapter, and
 * to and from Android parcels. Both paths build the same constructor. The parcel path reads fields
 * back in the exact order writeToParcel writes them, and uses -1 and empty strings to carry nulls.
 * The JSON path starts from the placeholder from getInstance and overwrites only the keys that are
 * present and non-null. The publishedAt string is not stored as a time; getUpdated and updatedDate
 * parse it through CalendarUtils each time they are called.
 */
package com.lorvarix.api.common.model.challenge

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.response.challenge.ChallengeIdResponse

import datetime.CalendarUtils

import java.io.IOException
import java.util.Calendar

/**
 * requestId comes from ChallengeIdResponse and is the only mutable field; every other field is
 * fixed at construction.
 */
data class ChallengeEpisode(
    val id: Long,
    val sequence: Long,
    val score: Float,
    val state: ChallengeEpisodeState,
    val comment: String? = null,
    val thumbnail: ChallengeImage?,
    val images: List<ChallengeImage> = emptyList(),
    val publishedAt: String,
    val previousEpisodeId: Long? = null,
    val nextEpisodeId: Long? = null,
    override var requestId: String ? = null
) : Parcelable, ChallengeIdResponse {

    /**
     * Passes sequence as the format argument of the given string resource.
     */
    fun getTitle(context: Context, resID: Int): String {
        return context.getString(resID, sequence)
    }

    /**
     * Returns true when publishedAt parses to a time later than the threshold. The threshold
     * defaults to CalendarUtils.toYesterdayMillis of the current time. An unparseable date counts
     * as 0, so it gives false for any positive threshold.
     */
    fun getUpdated(yesterday: Long = CalendarUtils.toYesterdayMillis(Calendar.getInstance())): Boolean {
        val calendar = CalendarUtils.parseCalendar(publishedAt)
        val updatedDate = calendar?.timeInMillis ?: 0L
        return updatedDate > yesterday
    }

    /**
     * Recomputed on every read by parsing publishedAt; it is 0 when the string cannot be parsed.
     */
    val updatedDate: Long
        get() {
            val calendar = CalendarUtils.parseCalendar(publishedAt)
            return calendar?.timeInMillis ?: 0
        }

    //region Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readFloat(),
        ChallengeEpisodeState.getInstance(parcel.readString() ?: ""),
        parcel.readString()?.takeIf { !it.isBlank() },
        parcel.readParcelable(ChallengeImage::class.java.classLoader),
        parcel.readParcelableArray(ChallengeImage::class.java.classLoader)?.map { it as ChallengeImage } ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readLong().takeIf { it != -1L },
        parcel.readLong().takeIf { it != -1L },
        parcel.readString()?.takeIf { !it.isBlank() }
    )

    /**
     * The write order must match the Parcel constructor's reads one for one. A null comment or
     * requestId is written as an empty string and read back as null, and so is any blank value.
     * Null neighbour ids are written as -1, so a real id of -1 would also be read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            writeLong(id)
            writeLong(sequence)
            writeFloat(score)
            writeString(state.value)
            writeString(comment ?: "")
            writeParcelable(thumbnail, 0)
            writeParcelableArray(images.toTypedArray(), 0)
            writeString(publishedAt)
            writeLong(previousEpisodeId ?: -1)
            writeLong(nextEpisodeId ?: -1)
            writeString(requestId ?: "")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeEpisode> = object : Parcelable.Creator<ChallengeEpisode> {
            override fun createFromParcel(source: Parcel): ChallengeEpisode {
                return ChallengeEpisode(source)
            }

            override fun newArray(size: Int): Array<ChallengeEpisode?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with -1 ids, Deleted state and an empty publishedAt. The JSON reader starts
         * from these values, so any field missing from the JSON ends up with them.
         */
        fun getInstance(): ChallengeEpisode {
            return ChallengeEpisode(id = -1, sequence = -1, score = 0f, state = ChallengeEpisodeState.Deleted, thumbnail = ChallengeImage.instance, images = listOf(), publishedAt = "")
        }

        /**
         * The caller picks T through the reified parameter, and the returned object is a
         * ChallengeEpisode GsonTypeAdapter cast to that type.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ChallengeEpisode.GsonTypeAdapter(gson) as T
        }
    }
    //endregion

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeEpisode>(gson) {

        /**
         * This adapter reads unknown or null state strings as Deleted.
         */
        private val stateAdapter: TypeAdapter<ChallengeEpisodeState> = ChallengeEpisodeState.GsonTypeAdapter()
        private val imageAdapter: TypeAdapter<ChallengeImage> = ChallengeImage.GsonTypeAdapter(gson)
        /**
         * The list adapter comes from the Gson registry, so list elements use whichever
         * ChallengeImage adapter that Gson instance resolves. The cast is needed because
         * getParameterized gives an untyped token.
         */
        @Suppress("UNCHECKED_CAST")
        private val imagesAdapter: TypeAdapter<List<ChallengeImage>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, ChallengeImage::class.java)) as TypeAdapter<List<ChallengeImage>>

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeEpisode?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("id")
            longAdapter.write(out, value.id)
            out.name("sequence")
            longAdapter.write(out, value.sequence)
            out.name("score")
            // Score is widened to double for the inherited doubleAdapter and narrowed back to
            // Float on read.
            doubleAdapter.write(out, value.score.toDouble())
            out.name("state")
            stateAdapter.write(out, value.state)
            out.name("comment")
            stringAdapter.write(out, value.comment)
            out.name("thumbnail")
            imageAdapter.write(out, value.thumbnail)
            out.name("images")
            imagesAdapter.write(out, value.images)
            out.name("publishedAt")
            stringAdapter.write(out, value.publishedAt)
            out.name("previousEpisodeId")
            longAdapter.write(out, value.previousEpisodeId)
            out.name("nextEpisodeId")
            longAdapter.write(out, value.nextEpisodeId)
            out.endObject()

        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChallengeEpisode? {
            return if (JsonToken.NULL !== reader.peek()) {
                reader.beginObject()
                val instance = ChallengeEpisode.getInstance()
                var id: Long = instance.id
                var sequence: Long = instance.sequence
                var score: Float = instance.score
                var state: ChallengeEpisodeState = instance.state
                var comment: String? = instance.comment
                var thumbnail: ChallengeImage? = instance.thumbnail
                var images: List<ChallengeImage> = instance.images
                var publishedAt: String = instance.publishedAt
                var previousEpisodeId: Long? = instance.previousEpisodeId
                var nextEpisodeId: Long? = instance.nextEpisodeId

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A null value is consumed and skipped, which leaves the placeholder default
                    // in place. For example, {"id":5,"nextEpisodeId":null} gives id 5, sequence
                    // -1, state Deleted and nextEpisodeId null.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    // Blank comments become null, as on the parcel path. Unrecognised keys are
                    // skipped, so extra fields do not stop parsing.
                    when (name) {
                        "id" -> id = longAdapter.read(reader)
                        "sequence" -> sequence = longAdapter.read(reader)
                        "score" -> score = doubleAdapter.read(reader).toFloat()
                        "state" -> state = stateAdapter.read(reader)
                        "comment" -> comment = stringAdapter.read(reader)?.takeIf { !it.isBlank() }
                        "thumbnail" -> thumbnail = imageAdapter.read(reader)
                        "images" -> images = imagesAdapter.read(reader)
                        "publishedAt" -> publishedAt = stringAdapter.read(reader)
                        "previousEpisodeId" -> previousEpisodeId = longAdapter.read(reader)
                        "nextEpisodeId" -> nextEpisodeId = longAdapter.read(reader)
                        else -> {
                            reader.skipValue()
                        }
                    }
                }

                reader.endObject()
                // requestId stays at its default null because the JSON form does not carry it;
                // write does not emit it either.
                ChallengeEpisode(id, sequence, score, state, comment, thumbnail, images, publishedAt, previousEpisodeId, nextEpisodeId)
            } else {
                // A JSON null for the whole object gives null rather than the placeholder.
                reader.nextNull()
                null
            }
        }
    }

}
