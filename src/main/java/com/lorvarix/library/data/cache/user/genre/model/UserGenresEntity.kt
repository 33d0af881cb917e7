/*
 * Defines the Room row for a user's genre preference, keyed by a Long hash, with a flag and the
 * genres kept as one string. Equality and hashCode use all three fields, so two rows match only
 * when every column matches.
 */
package com.lorvarix.library.data.cache.user.genre.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserGenresEntities")
class UserGenresEntity(

    @ColumnInfo(name = "user_genres_hash")
    @PrimaryKey
    val hash: Long = -1,

    @ColumnInfo(name = "user_genres_preference")
    val preference: Boolean = false,

    @ColumnInfo(name = "user_genres")
    val genres: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGenresEntity) return false
        return this.hash == other.hash
            && this.genres == other.genres
            && this.preference == other.preference
    }

    /**
     * Example: hash 0, empty genres and preference false give 31*(31*0+0)+1237 = 1237.
     */
    override fun hashCode(): Int =
        31 * (31 * this.hash.hashCode() + this.genres.hashCode()) + this.preference.hashCode()

    override fun toString(): String =
        "UserGenresEntity(hash=$hash, genres=$genres, preference=$preference)"
}
