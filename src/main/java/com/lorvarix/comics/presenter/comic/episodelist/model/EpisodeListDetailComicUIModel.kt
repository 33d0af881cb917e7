/*
 * Holds a comic's detail for the episode list as a Parcelable that can pass between Android
 * components. writeToParcel writes the fields in a fixed order, and the nested creator reads them
 * back in that same order. Related comics are flattened as a count followed by each RelatedComic's
 * own parcel data. equals, hashCode and toString are written by hand over all ten fields, matching
 * what a data class would generate.
 */
package com.lorvarix.comics.presenter.comic.episodelist.model

import android.os.Parcel
import android.os.Parcelable

class EpisodeListDetailComicUIModel(
    val id: String,
    val alias: String,
    val fromEpub: Boolean,
    val thumbnailUrl: String,
    val synopsis: String,
    val publisher: String,
    val label: String,
    val editorComment: String,
    val tags: List<String>,
    val relatedComics: List<EpisodeListDetailUIModel.RelatedComic>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(alias)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as "not
        // zero".
        writeInt(if (fromEpub) 1 else 0)
        writeString(thumbnailUrl)
        writeString(synopsis)
        writeString(publisher)
        writeString(label)
        writeString(editorComment)
        writeStringList(tags)

        // The count is written before the items so the reader knows how many records follow. For
        // example, two related comics give 2 and then two RelatedComic records.
        writeInt(relatedComics.size)

        // Each item is written inline with no type marker. Only RelatedComic.CREATOR can read
        // these items back, and any change to RelatedComic's layout changes this parcel too.
        relatedComics.forEach { it.writeToParcel(this, flags) }
    }

    class ComicUIModelCreator : Parcelable.Creator<EpisodeListDetailComicUIModel> {

        /**
         * Reads must follow writeToParcel's order exactly. Swapping two reads would shift every
         * later field onto the wrong value.
         */
        override fun createFromParcel(source: Parcel): EpisodeListDetailComicUIModel = with(source) {
            EpisodeListDetailComicUIModel(
                id = readString()!!,
                alias = readString()!!,
                fromEpub = (readInt() != 0),
                thumbnailUrl = readString()!!,
                synopsis = readString()!!,
                publisher = readString()!!,
                label = readString()!!,
                editorComment = readString()!!,
                tags = createStringArrayList()!!,
                relatedComics = (1..readInt()).map {
                    // The range 1..n runs once per stored item: a count of 3 gives three reads,
                    // and a count of 0 gives the empty range 1..0 and so an empty list.
                    EpisodeListDetailUIModel.RelatedComic.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<EpisodeListDetailComicUIModel?> = Array(size) {
            null
        }
    }

    /**
     * Equality compares all ten fields, including the tags and relatedComics lists element by
     * element, so two models built from the same parcel compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EpisodeListDetailComicUIModel) return false

        return id == other.id &&
                alias == other.alias &&
                fromEpub == other.fromEpub &&
                thumbnailUrl == other.thumbnailUrl &&
                synopsis == other.synopsis &&
                publisher == other.publisher &&
                label == other.label &&
                editorComment == other.editorComment &&
                tags == other.tags &&
                relatedComics == other.relatedComics
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (if (fromEpub) 1 else 0)
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + synopsis.hashCode()
        result = 31 * result + publisher.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + editorComment.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + relatedComics.hashCode()
        return result
    }

    override fun toString(): String {
        return "EpisodeListDetailComicUIModel(id=$id, alias=$alias, fromEpub=$fromEpub, " +
                "thumbnailUrl=$thumbnailUrl, synopsis=$synopsis, publisher=$publisher, label=$label, " +
                "editorComment=$editorComment, tags=$tags, relatedComics=$relatedComics)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeListDetailComicUIModel> = ComicUIModelCreator()
    }
}
