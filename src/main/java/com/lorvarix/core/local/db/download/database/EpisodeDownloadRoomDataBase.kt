/*
 * Room database with a single table of EpisodeDownloadEntity rows at schema version 6, exporting
 * no schema file, reached through episodeDownloadDao.
 */
package com.lorvarix.core.local.db.download.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import download.EpisodeDownloadDao

@Database(
  entities = [EpisodeDownloadEntity::class],
  version = 6,
  exportSchema = false
)
abstract class EpisodeDownloadRoomDataBase : RoomDatabase() {
  abstract fun episodeDownloadDao(): EpisodeDownloadDao
}
