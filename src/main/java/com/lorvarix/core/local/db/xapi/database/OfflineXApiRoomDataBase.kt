package com.lorvarix.core.local.db.xapi.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.DatabaseHolder
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity

/**
 * X-API 오프라인 이벤트 저장용 Room 데이터베이스.
 */
@Database(
    entities = [OfflineXApiEventEntity::class],
    version = 1,
    exportSchema = false,
)
/**
 * The schema is at version 1 with export off, so any entity change needs a version bump, or Room
 * rejects the stored schema on open.
 */
abstract class OfflineXApiRoomDataBase : RoomDatabase() {
    abstract fun eventDao(): DatabaseHolder
}
