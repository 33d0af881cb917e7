/*
 * Models the comics shown around an episode list through a sealed base that holds the shared
 * display fields. There are two subclasses, RelatedComic and SuggestedComic. Each subclass keeps
 * private copies of its constructor arguments, passes them up to the base, and parcels, compares
 * and prints using those copies. SuggestedComic has no genre of its own: it passes an empty genre
 * to the base and leaves it out of its parcel.
 */
package com.lorvarix.comics.presenter.comic.episodelist.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, RelatedComic and SuggestedComic are the only subclasses, so a when
 * over a value of this type can cover both without an else branch.
 */
sealed class EpisodeListDetailUIModel(
    val id: String,
    val alias: String,
    val title: String,
    val thumbnailUrl: String,
    val artists: List<String>,
    val badges: String,
    val genre: String,
    val updatedAt: Long
) {
    /**
     * RelatedComic is also written inline inside EpisodeListDetailComicUIModel's parcel, so its
     * field order affects both parcels.
     */
    class RelatedComic(
        private val _id: String,
        private val _alias: String,
        private val _title: String,
        private val _thumbnailUrl: String,
        private val _artists: List<String>,
        private val _badges: String,
        private val _genre: String,
        private val _updatedAt: Long
    ) : EpisodeListDetailUIModel(_id, _alias, _title, _thumbnailUrl, _artists, _badges, _genre, _updatedAt), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Eight fields are written in this order, and createFromParcel below must read them in
         * exactly the same order and with the same types. The timestamp is written last as a long.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeString(_id)
            writeString(_alias)
            writeString(_title)
            writeString(_thumbnailUrl)
            writeStringList(_artists)
            writeString(_badges)
            writeString(_genre)
            writeLong(_updatedAt)
        }

        class RelatedComicCreator : Parcelable.Creator<RelatedComic> {

            /**
             * Each read mirrors one write in writeToParcel. createStringArrayList pairs with
             * writeStringList for the artists.
             */
            override fun createFromParcel(source: Parcel): RelatedComic = with(source) {
                RelatedComic(
                    _id = readString()!!,
                    _alias = readString()!!,
                    _title = readString()!!,
                    _thumbnailUrl = readString()!!,
                    _artists = createStringArrayList()!!,
                    _badges = readString()!!,
                    _genre = readString()!!,
                    _updatedAt = readLong()
                )
            }

            override fun newArray(size: Int): Array<RelatedComic?> = Array(size) { null }
        }

        /**
         * Only another RelatedComic can be equal. A SuggestedComic holding the same values never
         * compares equal, because the type check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RelatedComic) return false

            return _id == other._id &&
                    _alias == other._alias &&
                    _title == other._title &&
                    _thumbnailUrl == other._thumbnailUrl &&
                    _artists == other._artists &&
                    _badges == other._badges &&
                    _genre == other._genre &&
                    _updatedAt == other._updatedAt
        }

        /**
         * The fields are folded in with the usual multiplier of 31, in the same order equals
         * compares them. This keeps equal objects on equal hashes.
         */
        override fun hashCode(): Int {
            var result = _id.hashCode()
            result = 31 * result + _alias.hashCode()
            result = 31 * result + _title.hashCode()
            result = 31 * result + _thumbnailUrl.hashCode()
            result = 31 * result + _artists.hashCode()
            result = 31 * result + _badges.hashCode()
            result = 31 * result + _genre.hashCode()
            result = 31 * result + _updatedAt.hashCode()
            return result
        }

        override fun toString(): String {
            return "RelatedComic(_id=$_id, _alias=$_alias, _title=$_title, _thumbnailUrl=$_thumbnailUrl, " +
                    "_artists=$_artists, _badges=$_badges, _genre=$_genre, _updatedAt=$_updatedAt)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RelatedComic> = RelatedComicCreator()
        }
    }

    /**
     * No genre parameter exists here. The empty string passed to the base makes genre empty for
     * every SuggestedComic.
     */
    class SuggestedComic(
        private val _id: String,
        private val _alias: String,
        private val _title: String,
        private val _thumbnailUrl: String,
        private val _artists: List<String>,
        private val _badges: String,
        private val _updatedAt: Long
    ) : EpisodeListDetailUIModel(_id, _alias, _title, _thumbnailUrl, _artists, _badges, "", _updatedAt), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Only seven fields are written, and genre is left out. Reading back rebuilds the object
         * through the constructor, which sets genre to empty again.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(_id)
                writeString(_alias)
                writeString(_title)
                writeString(_thumbnailUrl)
                writeStringList(_artists)
                writeString(_badges)
                writeLong(_updatedAt)
            }
        }

        class SuggestedComicCreator : Parcelable.Creator<SuggestedComic> {

            /**
             * The read order matches the seven writes above. Reading a RelatedComic's parcel with
             * this creator would misread its fields, because that layout has a genre between
             * badges and updatedAt.
             */
            override fun createFromParcel(source: Parcel): SuggestedComic = with(source) {
                SuggestedComic(
                    _id = readString()!!,
                    _alias = readString()!!,
                    _title = readString()!!,
                    _thumbnailUrl = readString()!!,
                    _artists = createStringArrayList()!!,
                    _badges = readString()!!,
                    _updatedAt = readLong()
                )
            }

            override fun newArray(size: Int): Array<SuggestedComic?> = Array(size) { null }
        }

        /**
         * Equality checks the seven stored fields. genre is always empty for this type, so leaving
         * it out changes no result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SuggestedComic) return false

            return _id == other._id &&
                    _alias == other._alias &&
                    _title == other._title &&
                    _thumbnailUrl == other._thumbnailUrl &&
                    _artists == other._artists &&
                    _badges == other._badges &&
                    _updatedAt == other._updatedAt
        }

        override fun hashCode(): Int {
            var result = _id.hashCode()
            result = 31 * result + _alias.hashCode()
            result = 31 * result + _title.hashCode()
            result = 31 * result + _thumbnailUrl.hashCode()
            result = 31 * result + _artists.hashCode()
            result = 31 * result + _badges.hashCode()
            result = 31 * result + _updatedAt.hashCode()
            return result
        }

        override fun toString(): String {
            return "SuggestedComic(_id=$_id, _alias=$_alias, _title=$_title, _thumbnailUrl=$_thumbnailUrl, " +
                    "_artists=$_artists, _badges=$_badges, _updatedAt=$_updatedAt)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuggestedComic> = SuggestedComicCreator()
        }
    }
}
