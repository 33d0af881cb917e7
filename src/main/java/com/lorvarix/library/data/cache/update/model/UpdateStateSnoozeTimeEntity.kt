/*
 * Room table row holding one Long time under an Int primary key. The ID constant of 1 gives
 * callers a fixed key, so they can read and overwrite a single row.
 */
package com.lorvarix.library.data.cache.update.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "UpdateStateSnoozeTimeEntities"
)
data class UpdateStateSnoozeTimeEntity(
    @PrimaryKey
    @ColumnInfo(
        name = "update_check_snooze_time_id"
    )
    val id: Int,
    @ColumnInfo(
        name = "time"
    )
    val time: Long
){

    companion object {
        const val ID = 1
    }

}
