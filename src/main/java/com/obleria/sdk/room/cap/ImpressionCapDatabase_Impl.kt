package com.obleria.sdk.room.cap

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import impressioncap.ImpressionCapDao
import impressioncap.ImpressionCapDao_Impl
import kotlin.reflect.KClass

/**
 * The Room implementation of [ImpressionCapDatabase] (Room.databaseBuilder finds it by name). It
 * holds the one impression_cap table.
 */
internal class ImpressionCapDatabase_Impl : ImpressionCapDatabase() {
    /** The DAO is created once, on first access (Kotlin's lazy is synchronized). */
    private val impressionCapDaoLazy: Lazy<ImpressionCapDao> = lazy {
        ImpressionCapDao_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker = ImpressionCapOpenDelegate(this)

    /** No auto-migrations: the builder falls back to destructive migration. */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /** Only impression_cap is observed; there are no shadow or view tables. */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "impression_cap")
    }

    public override fun clearAllTables() {
        super.performClear(false, "impression_cap")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[ImpressionCapDao::class] = ImpressionCapDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    override fun impressionCapDao(): ImpressionCapDao = impressionCapDaoLazy.value

    /** Lets the open delegate set up invalidation tracking (RoomDatabase keeps it protected). */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
