package com.obleria.sdk.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import data.log.ObleRiaCacheDao
import kotlin.reflect.KClass

/**
 * The Room implementation of [ObleRiaCacheDatabase] (Room.databaseBuilder finds it by name),
 * written like ImpressionCapDatabase_Impl: the one nest_ads_cache table whose columns the cache's
 * insert, update and query pieces bind and read.
 */
class ObleRiaCacheDatabase_Impl : ObleRiaCacheDatabase() {
    /** The DAO is created once, on first access (Kotlin's lazy is synchronized). */
    private val obleRiaCacheDaoLazy: Lazy<ObleRiaCacheDao> = lazy { ObleRiaCacheDao(this) }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker = OpenDelegate()

    /** No auto-migrations: the builder falls back to destructive migration. */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "nest_ads_cache")

    public override fun clearAllTables() {
        super.performClear(false, "nest_ads_cache")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf(ObleRiaCacheDao::class to emptyList())

    override fun obleRiaCacheDao(): ObleRiaCacheDao = obleRiaCacheDaoLazy.value

    /** Opens schema version 5; the identity hash is also written into room_master_table. */
    private inner class OpenDelegate : RoomOpenDelegate(5, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `nest_ads_cache` (`fileUrl` TEXT NOT NULL, `accessCount` INTEGER NOT NULL, `lastAccessTime` INTEGER NOT NULL, `lastBatchTime` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `videoQuality` INTEGER, `isCached` INTEGER NOT NULL, PRIMARY KEY(`fileUrl`))"
            )
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `nest_ads_cache`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val columns = mutableMapOf(
                "fileUrl" to TableInfo.Column("fileUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "accessCount" to TableInfo.Column("accessCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "lastAccessTime" to TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "lastBatchTime" to TableInfo.Column("lastBatchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "fileSize" to TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "videoQuality" to TableInfo.Column("videoQuality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "isCached" to TableInfo.Column("isCached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            val info = TableInfo("nest_ads_cache", columns, mutableSetOf(), mutableSetOf())
            val existing = read(connection, "nest_ads_cache")
            if (info != existing) {
                return ValidationResult(false, "nest_ads_cache(com.obleria.sdk.room.ObleRiaCache).\n Expected:\n$info\n Found:\n$existing")
            }
            return ValidationResult(true, null)
        }
    }

    private companion object {
        const val IDENTITY = "5d1c0e2f8a7b4c3d9e6f1a2b3c4d5e6f"
    }
}
