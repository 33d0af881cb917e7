/*
 * Room implementation of the receipt database. It creates, drops and validates the single
 * CachePlayReceipt table, reports changes on that table to observers, and builds the receipt DAO
 * lazily. Room calls createOpenDelegate when it opens the file. The delegate creates the table for
 * a new file, checks its shape against the expected columns, and sets up change tracking in
 * onOpen.
 */
package com.lorvarix.library.data.cache.core.database.play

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
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject_Impl
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveExplicitTypeArguments"
)
public class PlayRoomDataBase_Impl : PlayRoomDataBase() {

    /**
     * lazy builds the DAO on first access and then keeps returning that same instance, which is
     * bound to this database.
     */
    private val playReceiptDaoLazy = lazy { PlayReceiptCacheDataAccessObject_Impl(this) }

    public override fun clearAllTables(): Unit {
        // Deletes every row in CachePlayReceipt, the only table this database lists.
        super.performClear(false, "CachePlayReceipt")
    }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Version 1 matches the @Database annotation. The identity hash written into
        // room_master_table is compared on later opens, so a schema change without a version bump
        // is detected.
        val openDelegate = object : RoomOpenDelegate(1, "59b011b2f7e1d62bbb8e75c422362dc3", "bc36e7b8b511071529d32f807c068029") {
            override fun createAllTables(_connection: SQLiteConnection) {
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `CachePlayReceipt` (`purchaseToken` TEXT NOT NULL, `paymentId` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single master row, so creating the tables again does
                // not duplicate it.
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b011b2f7e1d62bbb8e75c422362dc3')")
            }

            override fun dropAllTables(_connection: SQLiteConnection) {
                _connection.execSQL("DROP TABLE IF EXISTS `CachePlayReceipt`")
            }

            override fun onCreate(_connection: SQLiteConnection) {
            }

            override fun onOpen(_connection: SQLiteConnection) {
                // Sets up the invalidation tracker on the opened connection so writes to
                // CachePlayReceipt can notify observers.
                internalInitInvalidationTracker(_connection)
            }

            override fun onPreMigrate(_connection: SQLiteConnection) {
                dropFtsSyncTriggers(_connection)
            }

            override fun onPostMigrate(_connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(_connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                val _columnsCachePlayReceipt: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // purchaseToken is NOT NULL and first in the primary key (position 1). paymentId
                // is NOT NULL and outside the key (position 0). Neither column has a default,
                // foreign key or index.
                _columnsCachePlayReceipt.put("purchaseToken", TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachePlayReceipt.put("paymentId", TableInfo.Column("paymentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCachePlayReceipt: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCachePlayReceipt: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCachePlayReceipt: TableInfo = TableInfo("CachePlayReceipt", _columnsCachePlayReceipt, _foreignKeysCachePlayReceipt, _indicesCachePlayReceipt)
                // read loads the live table shape. Any difference, for example a nullable
                // paymentId, returns a failed result whose message lists both shapes, and Room
                // then refuses to open the database.
                val _existingCachePlayReceipt: TableInfo = read(_connection, "CachePlayReceipt")
                if (!_infoCachePlayReceipt.equals(_existingCachePlayReceipt)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |CachePlayReceipt(com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity).
                    | Expected:
                    |""".trimMargin() + _infoCachePlayReceipt + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCachePlayReceipt)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // Change tracking covers only CachePlayReceipt; there are no shadow or view tables.
        return InvalidationTracker(this, shadowTablesMap, _viewTables, "CachePlayReceipt")
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are defined, and PlayRoomModule registers none either, so this
        // file has no upgrade path beyond version 1.
        return mutableListOf()
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Lists the receipt DAO as needing no type converters.
        _typeConvertersMap.put(PlayReceiptCacheDataAccessObject::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override val playReceiptCacheDataAccessObject: PlayReceiptCacheDataAccessObject
        get() = playReceiptDaoLazy.value
}
