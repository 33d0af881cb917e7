/*
 * Room entity for the tag detail preferences table, meant to hold one row. Its id defaults to 1,
 * and filter and order are stored as plain strings.
 */
package com.lorvarix.library.data.cache.tag.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TagDetailPreferenceEntities")
data class TagDetailPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = 1,
    @ColumnInfo(name = "preference_filter")
    val filter: String = "all",
    @ColumnInfo(name = "preference_order")
    val order: String = "popular"
) {
    companion object {
        /**
         * Equals the default id, so lookups by ID find the same single row.
         */
        const val ID = 1
    }
}
