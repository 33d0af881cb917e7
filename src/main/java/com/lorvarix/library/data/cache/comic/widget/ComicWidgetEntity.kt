/*
 * Maps one ComicWidgetEntities row keyed by app_widget_id, so each widget has at most one cached
 * alias, image URL, title and updated flag.
 */
package com.lorvarix.library.data.cache.comic.widget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicWidgetEntities")
data class ComicWidgetEntity(
    @ColumnInfo(name = "app_widget_id")
    @PrimaryKey
    val appWidgetId: Int,
    @ColumnInfo(name = "alias")
    val alias: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "updated")
    val updated: Boolean,
)
