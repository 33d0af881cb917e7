/*
 * Room row that stores the subscriptions filter and sort order, with the defaults "all" and
 * "updatedAt". Every row built with the default key uses primary key 1, so the table keeps at most
 * one preference row.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsPreferenceEntities")
data class SubscriptionsPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = COLUMN_ID)
        val id: Int = ID,
        @ColumnInfo(name = COLUMN_FILTER)
        val filter: String = "all",
        @ColumnInfo(name = COLUMN_ORDER)
        val order: String = "updatedAt") {

    companion object {
        const val ID = 1

        /**
         * These column names are private, so anything outside this class must spell them out as
         * literal strings.
         */
        private const val COLUMN_ID = "preference_id"
        private const val COLUMN_FILTER = "preference_filter"
        private const val COLUMN_ORDER = "preference_order"
    }

}
