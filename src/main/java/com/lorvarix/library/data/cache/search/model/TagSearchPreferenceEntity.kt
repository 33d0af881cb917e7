/*
 * Room row holding the sort order and the included and excluded tag ids for one tab and locale
 * key. The composite primary key allows one row per such pair, and TagSearchIdsConverter turns the
 * id lists into storable columns.
 */
package com.lorvarix.library.data.cache.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.lorvarix.library.data.cache.search.model.converter.TagSearchIdsConverter

@Entity(tableName = "TagSearchPreferenceEntities", primaryKeys = ["preference_tab", "preference_language_with_country"])
@TypeConverters(TagSearchIdsConverter::class)
data class TagSearchPreferenceEntity(
        @ColumnInfo(name = "preference_tab")
        val tab: String,
        @ColumnInfo(name = "preference_language_with_country")
        val languageWithCountry: String,
        @ColumnInfo(name = "preference_order")
        val order: String,
        @ColumnInfo(name = "preference_include_tag_ids")
        val includeTagIds: List<Int>,
        @ColumnInfo(name = "preference_exclude_tag_ids")
        val excludeTagIds: List<Int>)
