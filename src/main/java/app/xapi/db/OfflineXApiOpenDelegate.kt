/*
 * Describes to Room a version 1 database holding one event queue table. createAllTables builds the
 * table, its created-at index and the master table row, and dropAllTables removes the queue table.
 * onValidateSchema rebuilds the expected table description by hand and compares it with what
 * SQLite reports for the open connection. The first string passed to RoomOpenDelegate is the same
 * one written into room_master_table, so the two must change together. onCreate and onPostMigrate
 * are empty, so nothing extra runs after creation or migration.
 */
package app.xapi.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lorvarix.core.local.db.xapi.database.OfflineXApiRoomDataBase_Impl

/**
 * Keeps the generated database implementation only so onOpen can hand each opened connection to
 * its invalidation tracker.
 */
internal class OfflineXApiOpenDelegate(
    private val database: OfflineXApiRoomDataBase_Impl,
) : RoomOpenDelegate(1, "72a59ef98b94780dc9edbf287bcbd27b", "92c849fd8cecca785dd71312d33e0bfd") {
    /**
     * Each statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it again on a partly
     * built file does not fail. Rows inserted without a retry count start at 0.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `OfflineXApiEventQueue` (`xapi_event_id` TEXT NOT NULL, `xapi_event_topic` TEXT NOT NULL, `xapi_event_hmac` TEXT NOT NULL, `xapi_event_timestamp_millis` INTEGER NOT NULL, `xapi_event_payload_json` TEXT NOT NULL, `xapi_event_created_at` INTEGER NOT NULL, `xapi_event_retry_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`xapi_event_id`))",
        )
        // Non-unique ascending index on the created-at column; onValidateSchema expects exactly
        // this name and column, so renaming either needs the same change there.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_OfflineXApiEventQueue_xapi_event_created_at` ON `OfflineXApiEventQueue` (`xapi_event_created_at`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity string must match the first string given to RoomOpenDelegate, or the
        // stored and expected identities disagree.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72a59ef98b94780dc9edbf287bcbd27b')",
        )
    }

    /**
     * Only the queue table is named, and SQLite drops its index along with it; room_master_table
     * is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `OfflineXApiEventQueue`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Connects change tracking to the newly opened connection so observers of the queue table are
     * notified of writes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs Room's helper that drops full-text-search sync triggers before any migration step.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Fails validation on any difference that TableInfo equality detects, such as a changed type,
     * not-null flag, primary key position, default value or index.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each Column gives name, SQL type, not-null flag, primary key position (1 for the id, 0
        // for every other column), default value and origin.
        val _columnsOfflineXApiEventQueue =
            mutableMapOf<String, TableInfo.Column>()
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_id",
            TableInfo.Column(
                "xapi_event_id",
                "TEXT",
                true,
                1,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_topic",
            TableInfo.Column(
                "xapi_event_topic",
                "TEXT",
                true,
                0,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_hmac",
            TableInfo.Column(
                "xapi_event_hmac",
                "TEXT",
                true,
                0,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_timestamp_millis",
            TableInfo.Column(
                "xapi_event_timestamp_millis",
                "INTEGER",
                true,
                0,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_payload_json",
            TableInfo.Column(
                "xapi_event_payload_json",
                "TEXT",
                true,
                0,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_created_at",
            TableInfo.Column(
                "xapi_event_created_at",
                "INTEGER",
                true,
                0,
                null,
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        // This is the only column with a default; "0" must match DEFAULT 0 in the CREATE
        // statement, or validation reports a mismatch.
        _columnsOfflineXApiEventQueue.put(
            "xapi_event_retry_count",
            TableInfo.Column(
                "xapi_event_retry_count",
                "INTEGER",
                true,
                0,
                "0",
                TableInfo.CREATED_FROM_ENTITY
            )
        )
        // Left empty because the table declares no foreign keys.
        val _foreignKeysOfflineXApiEventQueue = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesOfflineXApiEventQueue = mutableSetOf<TableInfo.Index>()
        // Index arguments are name, unique flag (false), column list and sort orders, which mirror
        // the CREATE INDEX statement.
        _indicesOfflineXApiEventQueue.add(
            TableInfo.Index(
                "index_OfflineXApiEventQueue_xapi_event_created_at",
                false,
                listOf("xapi_event_created_at"),
                listOf("ASC")
            )
        )
        val _infoOfflineXApiEventQueue =
            TableInfo(
                "OfflineXApiEventQueue",
                _columnsOfflineXApiEventQueue,
                _foreignKeysOfflineXApiEventQueue,
                _indicesOfflineXApiEventQueue,
            )
        // Reads the live table structure through the same connection that is being validated.
        val _existingOfflineXApiEventQueue =
            read(connection, "OfflineXApiEventQueue")
        // On a mismatch the message names the table and its entity class, then prints the expected
        // description before the one found, so the differing field is easy to spot.
        if (!_infoOfflineXApiEventQueue.equals(_existingOfflineXApiEventQueue)) {
            return ValidationResult(
                false,
                "OfflineXApiEventQueue(com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity).\n Expected:\n" +
                    _infoOfflineXApiEventQueue + "\n Found:\n" + _existingOfflineXApiEventQueue,
            )
        }
        // A null message together with true means the schema matched.
        return ValidationResult(true, null)
    }
}
