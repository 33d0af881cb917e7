/*
 * Defines the Room row for the ranking tab choice, keyed by preference_id; writing with ID as the
 * key keeps a single row.
 */
package com.lorvarix.library.data.cache.ranking.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RankingPreferenceEntities")
data class RankingPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "preference_id")
        val id: Int,
        @ColumnInfo(name = "preference_tab")
        val tab: String
) {

    companion object {

        const val ID = 1

    }

}
