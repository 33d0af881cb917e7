package com.lorvarix.core.local.db.xapi.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.DatabaseHolder
import app.xapi.db.OfflineXApiOpenDelegate
import kotlin.reflect.KClass

/**
 * [OfflineXApiRoomDataBase]의 Room 생성 구현부.
 */
@Suppress(names = ["UNCHECKED_CAST"])
internal class OfflineXApiRoomDataBase_Impl : OfflineXApiRoomDataBase() {
    /**
     * Built on the first eventDao() call and then reused, so every caller shares one DAO instance.
     */
    private val daoLazy: Lazy<DatabaseHolder> = lazy {
        DatabaseHolder(this)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        result[DatabaseHolder::class] = emptyList()
        return result
    }

    /**
     * Empty because the database is still at version 1 and declares no auto-migrations.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val result: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return result
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val result: MutableList<Migration> = mutableListOf()
        return result
    }

    /**
     * Only OfflineXApiEventQueue is tracked. The name must match the entity's tableName, or
     * observers of that table never get invalidated.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "OfflineXApiEventQueue",
    )

    override fun clearAllTables() {
        // false because the single table declares no foreign keys. The table name must stay in
        // sync with the entity.
        this.performClear(false, "OfflineXApiEventQueue")
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker = OfflineXApiOpenDelegate(this)

    override fun eventDao(): DatabaseHolder = this.daoLazy.value

    /** Lets the open delegate set up invalidation tracking (RoomDatabase keeps it protected). */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
