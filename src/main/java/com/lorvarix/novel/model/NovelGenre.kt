/*
 * Pairs a genre id with its name and makes the pair parcelable; NovelContent parcels a list of
 * these as a count followed by each genre's writeToParcel output.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

class NovelGenre(val genreId: String,
                 val genreName: String): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NovelGenre) {
            return false
        }
        if (genreId != other.genreId) {
            return false
        }
        if (genreName != other.genreName) {
            return false
        }
        return true
    }

    /**
     * Mixes the id hash with the name hash using a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = genreId.hashCode()
        result = 31 * result + genreName.hashCode()
        return result
    }

    override fun toString(): String = "NovelGenre(id=${genreId}, name=${genreName})"

    override fun describeContents(): Int = 0

    /**
     * Writes the id, then the name; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(genreId)
            writeString(genreName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelGenre> = object : Parcelable.Creator<NovelGenre> {
            // !! holds because both strings were written as non-null values.
            override fun createFromParcel(source: Parcel): NovelGenre =
                NovelGenre(genreId = source.readString()!!,
                           genreName = source.readString()!!)

            override fun newArray(size: Int): Array<NovelGenre?> = arrayOfNulls(size)
        }
    }
}
