/*
 * Room table for library preferences, keyed by preference_id, with defaults giving a fixed id and
 * the "recents" authority.
 */
package com.lorvarix.library.data.cache.comic.library.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * In-Room data model of preference for library.
 *
 */
@Entity(tableName = "LibraryPreferenceEntities")
data class LibraryPreferenceEntity(

    @ColumnInfo(name = "preference_id")
    @PrimaryKey
    val id: Int = ID,

    @ColumnInfo(name = "preference_authority")
    val authority: String = "recents"

) {

    companion object {
        /**
         * Default primary key, so LibraryPreferenceEntity() has id 1 and authority "recents".
         */
        const val ID = 1
    }
}
