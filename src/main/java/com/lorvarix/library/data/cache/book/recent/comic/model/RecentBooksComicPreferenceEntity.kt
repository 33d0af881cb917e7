/*
 * Room entity holding one order string per authority, with authority as the primary key; the
 * defaults are tab_all and new_last_year.
 */
package com.lorvarix.library.data.cache.book.recent.comic.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentBooksComicPreferenceEntities")
data class RecentBooksComicPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_authority") val authority : String = "tab_all",
    @ColumnInfo(name = "preference_order") val order : String = "new_last_year"
)
