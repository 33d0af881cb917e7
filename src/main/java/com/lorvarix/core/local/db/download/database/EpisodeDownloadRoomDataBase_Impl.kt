/*
 * Concrete Room database for the download table. Room obtains its open delegate from
 * createOpenDelegate, and that delegate receives this instance. The DAO is created lazily around
 * this database. clearAllTables and the invalidation tracker each name only the
 * EpisodeDownloadEntities table, which has to match the entity's tableName. No auto migrations or
 * type converters are declared.
 */
package com.lorvarix.core.local.db.download.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import download.EpisodeDownloadDao
import download.EpisodeDownloadDaoImpl
import obvirix.EpisodeDownloadOpenDelegate
import kotlin.reflect.KClass

class EpisodeDownloadRoomDataBase_Impl : EpisodeDownloadRoomDataBase() {
    /**
     * Built on the first call to episodeDownloadDao, after which the same DAO is returned for this
     * database instance; Kotlin's lazy synchronizes that first creation across threads.
     */
    private val episodeDownloadDaoLazy: Lazy<EpisodeDownloadDao> = lazy {
        EpisodeDownloadDaoImpl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker = EpisodeDownloadOpenDelegate(this)

    /**
     * Both auto-migration hooks return empty collections, so Room has no auto migrations or specs
     * to apply between schema versions.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * No shadow tables or views are tracked, and only changes to EpisodeDownloadEntities notify
     * observers, so a renamed table must be changed here too.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "EpisodeDownloadEntities",
        )
    }

    public override fun clearAllTables() {
        super.performClear(false, "EpisodeDownloadEntities")
    }

    /**
     * Registers the DAO with an empty converter list, since every entity column is a plain String,
     * Long, Int or Boolean, nullable or not.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[EpisodeDownloadDao::class] = emptyList()
        return _typeConvertersMap
    }

    override fun episodeDownloadDao(): EpisodeDownloadDao = episodeDownloadDaoLazy.value

    /** Lets the open delegate set up invalidation tracking (RoomDatabase keeps it protected). */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
