/*
 * Holds one comic's catalogue data, flattens it into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR.createFromParcel must write and read the fields in exactly the same
 * order, because the Parcel carries no field names. Nullable nested objects are written as a 0/1
 * presence flag, followed by the object only when the flag is 1. Lists are written as a count
 * followed by each element, and enums are written by constant name. The computed properties derive
 * values from genres and comicFreeTimer without storing anything extra.
 */
package com.lorvarix.api.comics.model

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicGsonTypeAdapter
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.PribeTo
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity

data class Comic(
    val id: String = "",
    val alias: String = "",
    val display: ComicDisplayInfoV2? = null,
    val badge: String? = null,
    val authors: List<Identity> = emptyList(),
    val genres: List<GenreV2> = emptyList(),
    val property: ComicPropertyV2? = null,
    val isAdult: Boolean = false,
    val updatedAt: Long = -1,
    val publishedAt: Long = -1,
    val freedEpisodeSize: Int = 0,
    val firstEpisodeId: String = "",
    val lastEpisodeId: String = "",
    val locale: String = "",
    val contentType: ContentType = ContentType.COMIC,
    val state: PribeTo = PribeTo.NONE,
    val rating: ComicRating = ComicRating.NONE,
    val metadata: ComicMetadata? = null,
    val comicFreeTimer: ComicFreeTimer? = null
) : Parcelable {

    /**
     * Joins the genre ids with commas, so genres with ids "3" and "7" give "3,7", and an empty
     * list gives "".
     */
    val genresId: String
        get() = genres.joinToString(",") { it.id }

    /**
     * Always returns COMIC, whatever the contentType field holds.
     */
    val type: ContentType
        get() = ContentType.COMIC

    /**
     * Falls back to "" when there is no timer, no id list, or an empty id list.
     */
    val wffFirstFreeEpisodeId: String
        get() = comicFreeTimer?.freeEpisodeIds?.firstOrNull() ?: ""

    val isWffFirstFreeEpisodeActivatable: Boolean
        get() = comicFreeTimer?.isFirstFreeEpisodeActivatable ?: false

    /**
     * This write order is the whole wire format. A field added or moved here must be read at the
     * same position in createFromParcel, or every later read picks up the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(alias)
        // The 0/1 flag tells the reader whether a ComicDisplayInfoV2 follows. Without it, null
        // could not be told apart from a present object.
        if (display == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            display.writeToParcel(out, flags)
        }
        out.writeString(badge)

        // The count comes first so that the reader can size the list and know how many Identity
        // records to consume.
        out.writeInt(authors.size)
        for (author in authors) {
            author.writeToParcel(out, flags)
        }

        out.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(out, flags)
        }

        if (property == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            property.writeToParcel(out, flags)
        }
        // Written as 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(if (isAdult) 1 else 0)
        out.writeLong(updatedAt)
        out.writeLong(publishedAt)
        out.writeInt(freedEpisodeSize)
        out.writeString(firstEpisodeId)
        out.writeString(lastEpisodeId)
        out.writeString(locale)
        // Enums travel as their names, which ContentType.valueOf and the other valueOf calls turn
        // back into constants on read.
        out.writeString(contentType.name)
        out.writeString(state.name)
        out.writeString(rating.name)

        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }

        if (comicFreeTimer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            comicFreeTimer.writeToParcel(out, flags)
        }
    }

    /**
     * Returns 0, meaning that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<Comic> = object : Parcelable.Creator<Comic> {
            override fun createFromParcel(parcel: Parcel): Comic {
                // Uses !! because id is a non-null property, so a string was always written here.
                // badge is nullable and is read without !!.
                val id = parcel.readString()!!
                val alias = parcel.readString()!!
                // The flag read here decides whether a ComicDisplayInfoV2 is read next; the object
                // is looked up through parcelize's parcelableCreator rather than a CREATOR field.
                val display = if (parcel.readInt() == 0) null else parcelableCreator<ComicDisplayInfoV2>().createFromParcel(parcel)
                val badge = parcel.readString()
                val authorsSize = parcel.readInt()
                val authors = ArrayList<Identity>(authorsSize)
                for (i in 0 until authorsSize) {
                    authors.add(Identity.CREATOR.createFromParcel(parcel))
                }
                val genreSize = parcel.readInt()
                val genres = ArrayList<GenreV2>(genreSize)
                for (i in 0 until genreSize) {
                    genres.add(GenreV2.CREATOR.createFromParcel(parcel))
                }
                val property = if (parcel.readInt() == 0) null else ComicPropertyV2.CREATOR.createFromParcel(parcel)
                val isAdult = parcel.readInt() != 0
                val updatedAt = parcel.readLong()
                val publishedAt = parcel.readLong()
                val freedEpisodeSize = parcel.readInt()
                val firstEpisodeId = parcel.readString()!!
                val lastEpisodeId = parcel.readString()!!
                val locale = parcel.readString()!!
                val contentType = ContentType.valueOf(parcel.readString()!!)
                val state = PribeTo.valueOf(parcel.readString()!!)
                val rating = ComicRating.valueOf(parcel.readString()!!)
                val metadata = if (parcel.readInt() == 0) null else ComicMetadata.CREATOR.createFromParcel(parcel)
                val freeTime = if (parcel.readInt() == 0) null else ComicFreeTimer.CREATOR.createFromParcel(parcel)

                // The arguments are positional, so they must follow the constructor's declaration
                // order.
                return Comic(id, alias, display, badge, authors, genres, property, isAdult, updatedAt, publishedAt, freedEpisodeSize, firstEpisodeId, lastEpisodeId, locale, contentType, state, rating, metadata, freeTime)
            }

            override fun newArray(size: Int): Array<Comic?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a ComicGsonTypeAdapter around the given Gson and casts it to whatever type T the
         * caller asks for.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = ComicGsonTypeAdapter(gson) as T
    }

}
