package com.obleria.sdk.room.cap

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Opens schema version 1 of the impression-cap database: one row per ad (`ad_id`, the key the
 * tree's update statement matches on) with the time of its last impression. The identity hash is
 * also written into room_master_table by createAllTables, so both must change together.
 */
internal class ImpressionCapOpenDelegate(
    val database: ImpressionCapDatabase_Impl
) : RoomOpenDelegate(1, "ce02dfd9b36b02ce56ba18601c1a4513", "ce02dfd9b36b02ce56ba18601c1a4513") {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `impression_cap` (`ad_id` INTEGER NOT NULL, `impression_time` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce02dfd9b36b02ce56ba18601c1a4513')"
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `impression_cap`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Every open sets up Room's invalidation tracking on this connection.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /** Compares the expected table shape with the one on disk. */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columns.put("ad_id", TableInfo.Column("ad_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("impression_time", TableInfo.Column("impression_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indices: MutableSet<TableInfo.Index> = mutableSetOf()
        val _info = TableInfo("impression_cap", _columns, _foreignKeys, _indices)
        val _existing: TableInfo = read(connection, "impression_cap")
        if (!_info.equals(_existing)) {
            return ValidationResult(false, "impression_cap(com.obleria.sdk.room.cap.ImpressionCap).\n" +
                    " Expected:\n" + _info + "\n" +
                    " Found:\n" + _existing)
        }
        return ValidationResult(true, null)
    }
}
