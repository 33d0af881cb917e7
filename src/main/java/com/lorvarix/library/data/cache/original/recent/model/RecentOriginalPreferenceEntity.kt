/*
 * Defines a Room table storing one authority string, defaulting to tab_all; rows built with the
 * default key all share ID 1, so they collide on one primary key.
 */
package com.lorvarix.library.data.cache.original.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentOriginalPreferenceEntities")
data class RecentOriginalPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "preference_id")
        val id: Int = ID,
        @ColumnInfo(name = "preference_authority")
        val authority: String = "tab_all"
) {

    companion object {

        const val ID = 1

    }

}
