/*
 * Room row for the free preference: an Int key plus genre id and sort order strings. The defaults
 * make FreePreferenceEntity() the single row under key 1, holding "_all" and "popular".
 */
package com.lorvarix.library.data.cache.free.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FreePreferenceEntities")
data class FreePreferenceEntity(

    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,

    @ColumnInfo(name = "preference_genre_id")
    val genreId: String = "_all",

    @ColumnInfo(name = "preference_order")
    val order: String = "popular"

) {

    override fun toString(): String =
            "FreePreferenceEntity(id=$id, genreId=$genreId, order=$order)"

    companion object {

        // The table holds a single row under this key.
        const val ID = 1
    }
}
