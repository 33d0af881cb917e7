/*
 * Room row for the calendar preference table; id defaults to ID, so entities built with the
 * default share one primary key.
 */
package com.lorvarix.library.data.cache.calendar.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "CalendarPreferenceEntities",
)
data class CalendarPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_filter")
    val filter: String = ""
) {

    companion object {

        /**
         * Fixed key that the DAO queries select and delete by.
         */
        const val ID = 1

    }

}
