/*
 * Room table row that pairs a home curations key with a last viewed comic id, stored as a Long
 * column.
 */
package com.lorvarix.library.data.cache.home.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HomeCurationsLastViewedComicEntities")
data class HomeCurationsLastViewedComicEntity(
    @PrimaryKey
    @ColumnInfo(name = "home_curations_id")
    val id: Int,
    @ColumnInfo(name = "last_viewed_comic_id")
    val lastViewedComicId: Long
) {
    companion object {
        /**
         * Constant key for this record; the id field has no default, so callers must pass it
         * explicitly.
         */
        const val ID = 1
    }
}
