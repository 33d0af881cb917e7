/*
 * Room row for one past search, keyed by the query text. createdAt defaults to the construction
 * time in epoch milliseconds.
 */
package com.lorvarix.library.data.cache.search.model

import android.icu.util.Calendar
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SearchHistoryEntities")
data class SearchHistoryEntity(
        @PrimaryKey
        @ColumnInfo(name = "search_history_query") val query: String = "",
        @ColumnInfo(name = "search_history_created_at") val createdAt: Long = Calendar.getInstance().timeInMillis)
