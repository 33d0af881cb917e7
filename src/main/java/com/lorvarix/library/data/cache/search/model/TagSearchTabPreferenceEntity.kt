/*
 * Room row holding the chosen tab per locale key. The primary key keeps one row per key, which the
 * DAO's REPLACE insert relies on.
 */
package com.lorvarix.library.data.cache.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TagSearchTabPreferenceEntities")
data class TagSearchTabPreferenceEntity(
        @PrimaryKey
        @ColumnInfo(name = "preference_language_with_country") val languageWithCountry: String,
        @ColumnInfo(name = "preference_tab") val tab: String)
