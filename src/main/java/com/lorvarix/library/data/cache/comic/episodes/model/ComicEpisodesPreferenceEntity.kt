/*
 * Room row that holds the ordering preference for episodes, stored as text that defaults to
 * "ascending". Rows built with the default id share primary key 1 and therefore collide.
 */
package com.lorvarix.library.data.cache.comic.episodes.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicEpisodesPreferenceEntities")
data class ComicEpisodesPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_order")
    val order: String = "ascending"
) {
    companion object {
        const val ID: Int = 1
    }
}
