/*
 * Defines a Room table that holds one sort order per authority string, keyed by that string; a
 * bare constructor call gives tab_all and new_last_year.
 */
package com.lorvarix.library.data.cache.original.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentOriginalComicPreferenceEntities")
data class RecentOriginalComicPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "preference_authority")
        val authority: String = "tab_all",
        @ColumnInfo(name = "preference_order")
        val order: String = "new_last_year"
)
