/*
 * Defines the one-row Room table for debug settings; by default the server is empty and the image
 * inspector is off.
 */
package com.lorvarix.library.data.cache.settings.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SettingsDebugEntities")
data class SettingsDebugEntity(
    @PrimaryKey
    @ColumnInfo(name = "settings_debug_id")
    val id: Int = ID,
    @ColumnInfo(name = "settings_debug_server")
    val server: String = "",
    @ColumnInfo(name = "settings_debug_image_inspector")
    val imageInspector: Boolean = false
) {
    companion object {
        /**
         * This is the fixed key used both by saves that keep the default id and by the DAO's read
         * on settings_debug_id = 1, which keeps the table to a single row.
         */
        const val ID = 1
    }
}
