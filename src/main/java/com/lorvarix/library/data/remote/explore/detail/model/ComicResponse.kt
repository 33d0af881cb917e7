/*
 * Holds one comic record as a mutable bean whose fields can only be assigned inside the class, and
 * gives it value semantics over all eight fields. Two instances are equal exactly when every field
 * matches. Lists compare element by element, so artists need matching ArtistResponse equality.
 * hashCode mixes the same fields in the same order, which keeps equal objects hashing alike.
 */
package com.lorvarix.library.data.remote.explore.detail.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

class ComicResponse {

    /**
     * lateinit with no default: reading id before it is assigned throws, and equals, hashCode and
     * toString all read it.
     */
    lateinit var id: String
        private set

    var alias: String? = null
        private set

    var title: String? = null
        private set

    var artists: List<ArtistResponse>? = null
        private set

    var genres: List<String>? = null
        private set

    var badges: String? = null
        private set

    var contentsState: String? = null
        private set

    /**
     * Stays 0 unless assigned, so a 0 here cannot be told apart from an unset timestamp.
     */
    var updatedAt: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicResponse) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genres != other.genres) return false
        if (badges != other.badges) return false
        if (contentsState != other.contentsState) return false
        return updatedAt == other.updatedAt
    }

    /**
     * Each step multiplies by 31 and adds the next field, with a null field adding 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (artists?.hashCode() ?: 0)
        result = 31 * result + (genres?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (contentsState?.hashCode() ?: 0)
        // Folds the 64-bit value into an Int: for updatedAt = 4294967296 (1 shl 32), 4294967296
        // xor 1 = 4294967297, and toInt keeps the low 32 bits, giving 1.
        result = 31 * result + (updatedAt xor (updatedAt ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "ComicResponse(id=$id, alias=$alias, title=$title, artists=$artists, genres=$genres, badges=$badges, contentsState=$contentsState, updatedAt=$updatedAt)"
    }

}
