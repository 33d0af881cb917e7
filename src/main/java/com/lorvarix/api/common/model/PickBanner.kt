/*
 * Holds one banner entry for a content item, builds deep-link URIs from its type and aliases, and
 * checks that its required fields are filled. It implements Parcelable by hand: writeToParcel and
 * the CREATOR must read and write the same fields in the same order. The companion also gives a
 * Gson type adapter.
 */
package com.lorvarix.api.common.model

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.PickBannerGsonTypeAdapter
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ContentType

data class PickBanner(
        val contentId: Long,
        val contentType: ContentType,
        val alias: String,
        val display: ComicDisplayInfoV2,
        val artists: List<Identity>,
        val genres: List<GenreV2>,
        val nextEpisodeAlias: String,
        var subscribed: Boolean,
        val newContent: Boolean,
        val isAdult: Boolean) : Parcelable {

    /**
     * Yields scheme lorvarix, the content type's value as authority and alias as the only path
     * segment; for alias "abc" the path is /abc.
     */
    val contentUri: Uri get() = Uri.Builder().scheme("lorvarix").authority(contentType.value).appendPath(alias).run { build() }

    /**
     * Same as contentUri with nextEpisodeAlias as a second segment, so aliases "abc" and "ep1"
     * give the path /abc/ep1.
     */
    val nextEpisodeUri: Uri get() = Uri.Builder().scheme("lorvarix").authority(contentType.value).appendPath(alias).appendPath(nextEpisodeAlias).run { build() }

    /**
     * Needs a non-negative id, a type found among the enum values, and a non-empty alias, title
     * and next-episode alias.
     */
    fun isValid(): Boolean = contentId >= 0 && ContentType.values().firstOrNull { it == contentType } != null && alias.isNotEmpty() && display.title.isNotEmpty() && nextEpisodeAlias.isNotEmpty()

    override fun describeContents(): Int = 0

    /**
     * Lists go out as a count followed by each element, and booleans as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeLong(contentId)
            // The enum goes out by constant name, so a name that is not a ContentType constant
            // makes valueOf throw on read.
            it.writeString(contentType.name)
            it.writeString(alias)
            display.writeToParcel(it, flags)
            it.writeInt(artists.size)
            artists.forEach { it.writeToParcel(out, flags) }
            it.writeInt(genres.size)
            genres.forEach { it.writeToParcel(out, flags) }
            it.writeString(nextEpisodeAlias)
            it.writeInt(if (subscribed) 1 else 0)
            it.writeInt(if (newContent) 1 else 0)
            it.writeInt(if (isAdult) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickBanner> = object : Parcelable.Creator<PickBanner> {

            override fun createFromParcel(parcel: Parcel): PickBanner {
                val contentId = parcel.readLong()
                val contentType = ContentType.valueOf(parcel.readString()!!)
                val alias = parcel.readString()!!
                val display = parcelableCreator<ComicDisplayInfoV2>().createFromParcel(parcel)
                // For a count n, the range 0..n-1 reads n items; for n = 0 the range is empty and
                // so is the list.
                val artists = (0..parcel.readInt() - 1).map { Identity.CREATOR.createFromParcel(parcel) }
                val genres = (0..parcel.readInt() - 1).map { GenreV2.CREATOR.createFromParcel(parcel) }
                val nextEpisodeAlias = parcel.readString()!!
                // Any non-zero int reads as true, which matches the 1 or 0 written.
                val subscribed = parcel.readInt() != 0
                val newContent = parcel.readInt() != 0
                val isAdult = parcel.readInt() != 0

                return PickBanner(
                        contentId, contentType, alias, display, artists, genres, nextEpisodeAlias,
                        subscribed, newContent, isAdult
                )
            }

            override fun newArray(size: Int): Array<PickBanner?> = arrayOfNulls(size)
        }

        const val DEFAULT_LIMIT = 10

        /**
         * The reified cast to T throws ClassCastException if T is not a supertype of
         * PickBannerGsonTypeAdapter.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = PickBannerGsonTypeAdapter(gson) as T
    }
}
