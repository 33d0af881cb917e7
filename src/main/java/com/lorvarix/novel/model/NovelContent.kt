/*
 * Holds one novel's data as parsed by Gson, where SerializedName maps "artists" to authors and
 * "properties" to property, and lets it travel in an Android Parcel. Nested display, identity,
 * genre and property values go through their own writeToParcel and CREATOR, so writeToParcel and
 * createFromParcel must keep the same field order. equals, hashCode and toString cover every
 * constructor field, while the lazy strings are derived from them.
 */
package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default value, so Kotlin also generates a no-argument constructor.
 */
class NovelContent(val contentId: Long = 0L,
                   val alias: String = "",
                   val display: NovelDisplay? = null,
                   val badge: String? = null,
                   @SerializedName("artists")
                   val authors: List<NovelIdentity> = listOf(),
                   val genres: List<NovelGenre> = listOf(),
                   @SerializedName("properties")
                   val property: NovelProperty? = null,
                   val adult: Boolean = false,
                   @SerializedName("updatedAt")
                   val updatedAt: Long = -1L,
                   @SerializedName("publishedAt")
                   val publishedAt: Long = -1L,
                   val locale: String = ""): Parcelable {

    /**
     * Each lazy is computed on first access and gives "" when display is null; the lazies are
     * neither parceled nor compared, so a rebuilt instance derives them again from its own fields.
     */
    val titleLazy: Lazy<String> = lazy { this.display?.title ?: "" }
    val scheduleLazy: Lazy<String> = lazy { this.display?.schedule ?: "" }
    val synopsisLazy: Lazy<String> = lazy { this.display?.synopsis ?: "" }
    val editorCommentLazy: Lazy<String> = lazy { this.display?.editorComment ?: "" }
    val noticeLazy: Lazy<String> = lazy { this.display?.notice ?: "" }
    val urlLazy: Lazy<String> = lazy { "exampleapp://novel/$alias" }

    /**
     * Two contents are equal only when every constructor field matches, with the lists compared
     * element by element through their items' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NovelContent) {
            return false
        }
        if (contentId != other.contentId) {
            return false
        }
        if (alias != other.alias) {
            return false
        }
        if (display != other.display) {
            return false
        }
        if (badge != other.badge) {
            return false
        }
        if (authors != other.authors) {
            return false
        }
        if (genres != other.genres) {
            return false
        }
        if (property != other.property) {
            return false
        }
        if (adult != other.adult) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (publishedAt != other.publishedAt) {
            return false
        }
        if (locale != other.locale) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val _contentId = contentId
        // Long fields fold their high 32 bits into the low 32 before toInt, e.g. contentId
        // 0x100000002 gives 2 xor 1 = 3.
        var result = (_contentId xor (_contentId ushr 32)).toInt()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (display?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + authors.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + (property?.hashCode() ?: 0)
        // A boolean adds 1 when true and 0 when false.
        val _adult = if (adult) 1 else 0
        result = 31 * result + _adult
        result = 31 * result + (updatedAt xor (updatedAt.ushr(32))).toInt()
        result = 31 * result + (publishedAt xor (publishedAt ushr 32)).toInt()
        result = 31 * result + locale.hashCode()
        return result
    }

    /**
     * The labels differ from the property names for contentId, adult, updatedAt and publishedAt.
     */
    override fun toString(): String = "NovelContent(id=${contentId}, " +
                                        "alias=${alias}, " +
                                        "display=${display}, " +
                                        "badge=${badge}, " +
                                        "authors=${authors}, " +
                                        "genres=${genres}, " +
                                        "property=${property}, " +
                                        "isAdult=${adult}, " +
                                        "updateTime=${updatedAt}, " +
                                        "publishTime=${publishedAt}, " +
                                        "locale=${locale})"

    override fun describeContents(): Int = 0

    /**
     * Nullable display and property are preceded by an int flag, 0 for null and 1 when present,
     * which createFromParcel reads to decide whether to build the nested object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(contentId)
            writeString(alias)
            display.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            // badge is nullable and is read back with a plain readString, without !!, so a null
            // badge comes back as null.
            writeString(badge)
            // Lists are written as a size followed by the items, without per-item null flags.
            writeInt(authors.size)
            for (identity in authors) {
                identity.writeToParcel(dest, flags)
            }
            writeInt(genres.size)
            for (genre in genres) {
                genre.writeToParcel(dest, flags)
            }
            property.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            // adult travels as an int; on reading, any nonzero value gives true.
            writeInt(if (adult) 1 else 0)
            writeLong(updatedAt)
            writeLong(publishedAt)
            writeString(locale)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelContent> = object : Parcelable.Creator<NovelContent> {
            // Reads fields in exactly the order writeToParcel wrote them, so adding or moving a
            // field means changing both methods the same way; alias and locale use !! because
            // non-null strings were written for them.
            override fun createFromParcel(source: Parcel): NovelContent =
                NovelContent(contentId = source.readLong(),
                             alias = source.readString()!!,
                             display = when (source.readInt()) {
                                 0 -> null
                                 else -> NovelDisplay.CREATOR.createFromParcel(source)
                             },
                             badge = source.readString(),
                             authors = List(source.readInt()) { NovelIdentity.CREATOR.createFromParcel(source) },
                             genres = List(source.readInt()) { NovelGenre.CREATOR.createFromParcel(source) },
                             property = when (source.readInt()) {
                                 0 -> null
                                 else -> NovelProperty.CREATOR.createFromParcel(source)
                             },
                             adult = source.readInt() != 0,
                             updatedAt = source.readLong(),
                             publishedAt = source.readLong(),
                             locale = source.readString()!!)

            override fun newArray(size: Int): Array<NovelContent?> = arrayOfNulls(size)
        }
    }
}
