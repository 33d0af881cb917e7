/*
 * Room database over the nest_ads_cache table, exposing the ObleRiaCache DAO.
 */
package com.obleria.sdk.room

import androidx.room.Database
import androidx.room.RoomDatabase
import data.log.ObleRiaCacheDao

/**
 * Raise version whenever ObleRiaCache columns change.
 */
@Database(
    entities = [ObleRiaCache::class],
    exportSchema = false,
    version = 5
)
abstract class ObleRiaCacheDatabase : RoomDatabase() {
    abstract fun obleRiaCacheDao(): ObleRiaCacheDao

    companion object {
        /**
         * This is a static field for Java callers; it is null until assigned, so callers must
         * check it before use.
         */
        @JvmField
        var instance: ObleRiaCacheDatabase? = null
    }
}
