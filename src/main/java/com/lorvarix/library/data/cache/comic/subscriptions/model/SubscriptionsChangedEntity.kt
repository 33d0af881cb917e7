/*
 * Room row that records one comic id in the changed-subscriptions table. Rows built with the
 * default key all share primary key 1, so the table holds at most one such row.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsChangedEntities")
data class SubscriptionsChangedEntity(
        @PrimaryKey
        @ColumnInfo(name = COLUMN_ID)
        val id: Int = ID,
        @ColumnInfo(name = COLUMN_COMIC_ID)
        val comicId: String = "") {

    companion object {
        /**
         * Public so that callers can address that single row by its key.
         */
        const val ID = 1

        private const val COLUMN_ID = "subscriptions_changed_id"
        private const val COLUMN_COMIC_ID = "subscriptions_changed_comic"
    }

}
