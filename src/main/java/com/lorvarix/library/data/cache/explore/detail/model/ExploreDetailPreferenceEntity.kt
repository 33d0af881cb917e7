/*
 * Room table storing one explore-detail preference row; the defaults give id 1, filter "all" and
 * order "popular", and getPreference looks the row up by that id.
 */
package com.lorvarix.library.data.cache.explore.detail.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ExploreDetailPreferenceEntities")
data class ExploreDetailPreferenceEntity(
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
