/*
 * Room table row pairing an integer hash primary key with a query string.
 */
package com.lorvarix.library.data.cache.comic.rental.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RentalsSearchEntities")
data class RentalsSearchEntity(
        @PrimaryKey
        @ColumnInfo(name = "search_hash")
        val hash: Int = -1,
        @ColumnInfo(name = "search_query")
        val query: String = "")
