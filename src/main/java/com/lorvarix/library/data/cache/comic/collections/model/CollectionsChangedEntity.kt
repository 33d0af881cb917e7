/*
 * Room entity for the CollectionsChangedEntities table, storing one comic id under an integer
 * primary key.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsChangedEntities")
data class CollectionsChangedEntity(
    @PrimaryKey
    @ColumnInfo(name = "collections_changed_id")
    val id: Int = ID,

    @ColumnInfo(name = "collections_changed_comic")
    val comicId: String = "",
) {
    companion object {
        /**
         * This is the default primary key, so every row built without an explicit id shares key 1
         * and the table keeps at most one such row.
         */
        const val ID: Int = 1
    }
}
