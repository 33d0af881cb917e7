/*
 * Room entity holding the collections filter and sort order as plain strings, keyed by one fixed
 * integer id.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsPreferenceEntities")
data class CollectionsPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_filter")
    val filter: String = "comic",

    @ColumnInfo(name = "preference_order")
    val order: String = "viewedAt",
) {
    companion object {
        /**
         * This default key is shared by every row built without an id, so those rows all address
         * the same single preference record.
         */
        const val ID: Int = 1
    }
}
