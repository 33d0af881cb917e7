/*
 * Declares suspending Room queries that load, insert and delete one cached widget row keyed by its
 * app widget id; inserting an existing id replaces that row.
 */
package com.lorvarix.library.data.cache.comic.widget

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ComicWidgetCacheDataAccessObject {

    @Query("SELECT * FROM ComicWidgetEntities WHERE app_widget_id = :appWidgetId")
    suspend fun loadWidget(appWidgetId: Int): ComicWidgetEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidget(entity: ComicWidgetEntity)

    @Query("DELETE FROM ComicWidgetEntities WHERE app_widget_id = :appWidgetId")
    suspend fun deleteWidget(appWidgetId: Int)
}
