/*
 * Holds the five display strings of a novel, namely title, schedule, synopsis, editor comment and
 * notice, and makes them parcelable. NovelContent writes it after a presence flag and rebuilds it
 * through CREATOR. Its equals and hashCode cover every field, so they decide part of a
 * NovelContent's equality and hash.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

class NovelDisplay(val title: String,
                   val schedule: String,
                   val synopsis: String,
                   val editorComment: String,
                   val notice: String): Parcelable {

    /**
     * Equal only when all five strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NovelDisplay) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (schedule != other.schedule) {
            return false
        }
        if (synopsis != other.synopsis) {
            return false
        }
        if (editorComment != other.editorComment) {
            return false
        }
        if (notice != other.notice) {
            return false
        }
        return true
    }

    /**
     * Combines the field hashes in declaration order with a multiplier of 31, so swapping two
     * values usually changes the result.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + schedule.hashCode()
        result = 31 * result + synopsis.hashCode()
        result = 31 * result + editorComment.hashCode()
        result = 31 * result + notice.hashCode()
        return result
    }

    override fun toString(): String = "NovelDisplay(title=${title}, " +
                                                  "schedule=${schedule}, " +
                                                  "synopsis=${synopsis}, " +
                                                  "editorComment=${editorComment}, " +
                                                  "notice=${notice})"

    override fun describeContents(): Int = 0

    /**
     * The strings are written in constructor order, and CREATOR must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(schedule)
            writeString(synopsis)
            writeString(editorComment)
            writeString(notice)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelDisplay> = object : Parcelable.Creator<NovelDisplay> {
            // Each readString consumes the next string in write order; !! holds because every
            // field is a non-null String when written.
            override fun createFromParcel(source: Parcel): NovelDisplay =
                NovelDisplay(title = source.readString()!!,
                             schedule = source.readString()!!,
                             synopsis = source.readString()!!,
                             editorComment = source.readString()!!,
                             notice = source.readString()!!)

            override fun newArray(size: Int): Array<NovelDisplay?> = arrayOfNulls(size)
        }
    }
}
