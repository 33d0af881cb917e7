/*
 * Room entity for table GenrePlusPreferenceEntities whose no-argument form is id 1, filter "all",
 * order "popular"; default-constructed rows all share primary key 1.
 */
package com.lorvarix.library.data.cache.genre.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GenrePlusPreferenceEntities")
data class GenrePlusPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_filter")
    val filter: String = "all",

    @ColumnInfo(name = "preference_order")
    val order: String = "popular"
) {
    companion object {
        const val ID = 1
    }
}
