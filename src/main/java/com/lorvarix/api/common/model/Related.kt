/*
 * Describes a related content item that can be written to and restored from an Android Parcel.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds the object by reading
 * that same order back. The nested genre and artist lists are handled by their element types' own
 * parcel code. A companion factory also supplies the Gson adapter for JSON.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.RelatedGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class Related(
    val id: String,
    val type: ContentType,
    val title: String,
    val updatedAt: Long,
    val genre: List<GenreV2>,
    val artists: List<Identity>,
    val alias: String,
    val badge: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Related> = object : Parcelable.Creator<Related> {
            override fun createFromParcel(source: Parcel): Related {
                val id = source.readString()!!
                // The enum is stored by its name in writeToParcel, so valueOf rebuilds it; a name
                // with no matching ContentType constant throws IllegalArgumentException.
                val type = ContentType.valueOf(source.readString()!!)
                val title = source.readString()!!
                val updatedAt = source.readLong()
                // Each list is written as its size followed by the items
                val genreSize = source.readInt()
                // Capacity comes from the count just read, so a count of 0 gives an empty list and
                // the loop below never runs.
                val genre = ArrayList<GenreV2>(genreSize)
                for (index in 0 until genreSize) {
                    genre.add(GenreV2.CREATOR.createFromParcel(source))
                }
                val artistsSize = source.readInt()
                val artists = ArrayList<Identity>(artistsSize)
                for (index in 0 until artistsSize) {
                    artists.add(Identity.CREATOR.createFromParcel(source))
                }
                // alias and badge are read inline and last, matching the two writes that follow
                // the artists list.
                return Related(
                    id,
                    type,
                    title,
                    updatedAt,
                    genre,
                    artists,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Related?> {
                return arrayOfNulls(size)
            }
        }

        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = RelatedGsonTypeAdapter(gson) as T
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must mirror createFromParcel field for field; any reordering misaligns
     * every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type.name)
        writeString(title)
        writeLong(updatedAt)
        writeInt(genre.size)
        for (item in genre) {
            item.writeToParcel(this, flags)
        }
        writeInt(artists.size)
        for (identity in artists) {
            identity.writeToParcel(this, flags)
        }
        writeString(alias)
        writeString(badge)
    }
}
