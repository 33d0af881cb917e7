/*
 * Holds one challenge entry: its id, title, genres, state, score, author, thumbnail, adult flag,
 * publish date and optional synopsis and share link. It moves between Android components as a
 * Parcelable, and GsonTypeAdapter maps it to and from JSON. The parcel constructor and
 * writeToParcel must keep the same field order and encodings. The JSON reader starts from the
 * getInstance placeholder and overwrites only the keys it finds. Author and thumbnail use their
 * own adapters, and genres are delegated to Gson. The last-episode date stays a raw string and is
 * parsed only when getUpdated or getUpdatedDate is called.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.LorvarixTypeAdapter

import java.util.Calendar

import datetime.CalendarUtils

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class ChallengeContent(val id: Long,
                            val title: String,
                            val genres: List<ChallengeGenre>?,
                            val state: ChallengeContentState,
                            val score: Float,
                            val challenger: ChallengeAuthor?,
                            val thumbnail: ChallengeImage?,
                            val adult: Boolean,
                            private val lastEpisodePublishedAt: String,
                            var synopsis: String? = null,
                            var shareUrl: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeContent> = object : Parcelable.Creator<ChallengeContent> {

            override fun createFromParcel(source: Parcel): ChallengeContent {
                return ChallengeContent(source)
            }

            override fun newArray(size: Int): Array<ChallengeContent?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder whose values become read() defaults: an empty genre list, state Deleted,
         * score 0 and the author and image placeholders.
         */
        fun getInstance(): ChallengeContent = ChallengeContent(-1,
                "",
                emptyList(),
                ChallengeContentState.Deleted,
                0f,
                ChallengeAuthor.getInstance(),
                ChallengeImage.instance,
                false,
                ""
        )

        /**
         * T is reified, so the cast is checked; asking for a type that GsonTypeAdapter is not
         * throws ClassCastException here.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T

    }

    // Blank synopsis and share URL strings are read back as null
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readParcelableArray(ChallengeGenre::class.java.classLoader)?.map { it as ChallengeGenre },
            ChallengeContentState.getInstance(parcel.readString() ?: ""),
            parcel.readFloat(),
            parcel.readParcelable(ChallengeAuthor::class.java.classLoader),
            parcel.readParcelable(ChallengeImage::class.java.classLoader),
            parcel.readByte().toInt() == 1,
            parcel.readString() ?: "",
            parcel.readString()?.takeUnless { it.isBlank() },
            parcel.readString()?.takeUnless { it.isBlank() }
    )

    /**
     * Returns true when the parsed publish time is later than the threshold. For example, a
     * publish time of 1000 ms against a threshold of 500 ms gives true. An unparseable date counts
     * as 0, so the result is false for any threshold of 0 or more.
     */
    fun getUpdated(yesterday: Long = CalendarUtils.toYesterdayMillis(Calendar.getInstance())): Boolean {
        return (CalendarUtils.parseCalendar(lastEpisodePublishedAt)?.timeInMillis ?: 0L) > yesterday
    }

    /**
     * Uses the same parse as getUpdated but returns the millis; 0 means the date string could not
     * be parsed.
     */
    fun getUpdatedDate(): Long {
        return CalendarUtils.parseCalendar(lastEpisodePublishedAt)?.timeInMillis ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel ?: return) {
            writeLong(id)
            writeString(title)
            // A null list is written as a null array, which the constructor reads back as null
            // rather than as an empty list.
            writeParcelableArray(genres?.toTypedArray(), 0)
            // The state is stored by its string value and rebuilt through
            // ChallengeContentState.getInstance when read back.
            writeString(state.value)
            writeFloat(score)
            writeParcelable(challenger, 0)
            writeParcelable(thumbnail, 0)
            // The boolean goes through a byte, because the constructor treats only the value 1 as
            // true.
            writeByte(if (adult) 1.toByte() else 0.toByte())
            writeString(lastEpisodePublishedAt)
            // Null is written as an empty string so that the constructor's blank check can restore
            // it to null.
            writeString(synopsis ?: "")
            writeString(shareUrl ?: "")
        }
    }

    override fun describeContents(): Int = 0

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeContent>(gson) {
        /**
         * The nested adapters are created once per GsonTypeAdapter and reused for every object
         * read or written.
         */
        private val stateAdapter: TypeAdapter<ChallengeContentState> = ChallengeContentState.GsonTypeAdapter()
        private val challengerAdapter: TypeAdapter<ChallengeAuthor> = ChallengeAuthor.GsonTypeAdapter(gson)
        private val thumbnailAdapter: TypeAdapter<ChallengeImage> = ChallengeImage.GsonTypeAdapter(gson)
        /**
         * A parameterized TypeToken asks Gson for an adapter of List<ChallengeGenre>, so the
         * element type is not erased.
         */
        private val genresAdapter: TypeAdapter<List<ChallengeGenre>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, ChallengeGenre::class.java)) as TypeAdapter<List<ChallengeGenre>>

        override fun read(reader: JsonReader): ChallengeContent? {
            var obj: ChallengeContent? = null

            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
            } else {
                // Each local starts at the placeholder value, so a missing key yields, for
                // example, id -1, an empty title or state Deleted for that field.
                val challenge = getInstance()

                var id = challenge.id
                var title = challenge.title
                var genres = challenge.genres
                var state = challenge.state
                var score = challenge.score
                var challenger = challenge.challenger
                var thumbnail = challenge.thumbnail
                var adult = challenge.adult
                var lastEpisodePublishedAt = challenge.lastEpisodePublishedAt
                var synopsis = challenge.synopsis
                var shareUrl = challenge.shareUrl

                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    // A JSON null is consumed and ignored, leaving the placeholder value in place
                    // instead of storing null.
                    if (JsonToken.NULL === reader.peek()) {
                        reader.nextNull()
                        continue
                    }
                    when (key) {
                        "id" -> id = longAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "state" -> state = stateAdapter.read(reader)
                        "score" -> score = doubleAdapter.read(reader).toFloat()
                        "challenger" -> challenger = challengerAdapter.read(reader)
                        "thumbnail" -> thumbnail = thumbnailAdapter.read(reader)
                        "adult" -> adult = booleanAdapter.read(reader)
                        "lastEpisodePublishedAt" -> lastEpisodePublishedAt = stringAdapter.read(reader)
                        "genres" -> genres = genresAdapter.read(reader)
                        "synopsis" -> synopsis = stringAdapter.read(reader)
                        "shareUrl" -> shareUrl = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                obj = ChallengeContent(id, title, genres, state, score, challenger, thumbnail, adult, lastEpisodePublishedAt, synopsis, shareUrl)
            }

            return obj
        }

        /**
         * Writes every field under the same key names that read() matches, in a fixed order.
         */
        override fun write(out: JsonWriter, obj: ChallengeContent?) {
            if (obj == null) {
                out.nullValue()
            } else {
                out.beginObject()

                out.name("id")
                longAdapter.write(out, obj.id)

                out.name("title")
                stringAdapter.write(out, obj.title)

                out.name("genres")
                genresAdapter.write(out, obj.genres)

                out.name("state")
                stateAdapter.write(out, obj.state)

                out.name("score")
                // The score is widened back to Double for the shared doubleAdapter.
                doubleAdapter.write(out, obj.score.toDouble())

                out.name("challenger")
                challengerAdapter.write(out, obj.challenger)

                out.name("thumbnail")
                thumbnailAdapter.write(out, obj.thumbnail)

                out.name("adult")
                booleanAdapter.write(out, obj.adult)

                out.name("lastEpisodePublishedAt")
                stringAdapter.write(out, obj.lastEpisodePublishedAt)

                out.name("synopsis")
                stringAdapter.write(out, obj.synopsis)

                out.name("shareUrl")
                stringAdapter.write(out, obj.shareUrl)

                out.endObject()
            }
        }

    }
}
