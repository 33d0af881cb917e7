/*
 * Room entity for a search query, keyed by an integer hash column rather than by the query text,
 * so queries with equal hashes share one row.
 */
package com.lorvarix.library.data.cache.comic.collections.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CollectionsSearchEntities")
data class CollectionsSearchEntity(
    @PrimaryKey
    @ColumnInfo(name = "search_hash")
    val hash: Int = -1,

    @ColumnInfo(name = "search_query")
    val query: String = "",
)
