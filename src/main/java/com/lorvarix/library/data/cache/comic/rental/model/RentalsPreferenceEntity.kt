/*
 * Room table row holding the rentals list's filter, which defaults to "all", and sort order, which
 * defaults to "rentalAt", under one integer primary key.
 */
package com.lorvarix.library.data.cache.comic.rental.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RentalsPreferenceEntities")
data class RentalsPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "preference_id")
        val id: Int = Companion.ID,
        @ColumnInfo(name = "preference_filter")
        val filter: String = "all",
        @ColumnInfo(name = "preference_order")
        val order: String = "rentalAt") {

    companion object {

        /**
         * The default id, so rows built without an explicit id all share this one primary key.
         */
        const val ID = 0

    }

}
