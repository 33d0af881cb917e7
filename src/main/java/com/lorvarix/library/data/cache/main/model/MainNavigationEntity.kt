/*
 * Room entity for the navigation table with three Int columns; notification and present default to
 * 0.
 */
package com.lorvarix.library.data.cache.main.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Single-row table: the primary key defaults to ID
@Entity(tableName = "MainNavigationEntities")
data class MainNavigationEntity(
    @PrimaryKey
    @ColumnInfo(name = "navigation_id")
    val id: Int = ID,
    @ColumnInfo(name = "navigation_notification")
    val notification: Int = 0,
    @ColumnInfo(name = "navigation_present")
    val present: Int = 0
) {
    companion object {
        /**
         * Every entity built without an id uses this key, so REPLACE inserts overwrite that one
         * row.
         */
        const val ID = 1
    }
}
