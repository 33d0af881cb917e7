/*
 * Defines the Room row holding the adult-content flag. Its primary key defaults to ID, and equals
 * and hashCode compare both the key and the flag.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserAdultPreferenceEntities")
class UserAdultPreferenceEntity(

    @ColumnInfo(name = "preference_id")
    @PrimaryKey
    val id: Int = ID,

    @ColumnInfo(name = "preference_adult")
    val adult: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAdultPreferenceEntity) return false
        return this.id == other.id && this.adult == other.adult
    }

    override fun hashCode(): Int = 31 * this.id.hashCode() + this.adult.hashCode()

    override fun toString(): String = "UserAdultPreferenceEntity(id=$id, adult=$adult)"

    companion object {

        /**
         * Primary key shared by every row built without an explicit id, so such rows all target
         * the same table entry.
         */
        const val ID = 1
    }
}
