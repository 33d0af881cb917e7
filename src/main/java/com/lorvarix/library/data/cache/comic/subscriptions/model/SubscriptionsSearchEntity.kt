/*
 * Room row that keys a search query by an integer hash, so the table keeps one query per hash. The
 * defaults are -1 and an empty query.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionsSearchEntities")
data class SubscriptionsSearchEntity(
        @PrimaryKey
        @ColumnInfo(name = "search_hash")
        val hash: Int = -1,
        @ColumnInfo(name = "search_query")
        val query: String = "")
