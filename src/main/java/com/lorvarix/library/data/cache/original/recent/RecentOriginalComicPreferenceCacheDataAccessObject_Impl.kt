/*
 * Carries out the comic-preference DAO against SQLite with Room's connection helpers. Inserts use
 * one prebuilt INSERT OR REPLACE adapter, while the lookup and deleteAll prepare raw statements on
 * the connection Room lends to each block. Every prepared statement is closed in a finally block,
 * so a read that throws still releases it. The companion lets a caller reuse the same adapter on a
 * connection it already holds.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import kotlin.reflect.KClass

class RecentOriginalComicPreferenceCacheDataAccessObject_Impl(__db: RoomDatabase) : RecentOriginalComicPreferenceCacheDataAccessObject {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused for every insert. Its SQL names the two columns in the order
     * that bind fills them.
     */
    private val __insertAdapterOfRecentOriginalComicPreferenceEntity: EntityInsertAdapter<RecentOriginalComicPreferenceEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfRecentOriginalComicPreferenceEntity = object : EntityInsertAdapter<RecentOriginalComicPreferenceEntity>() {
            protected override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `RecentOriginalComicPreferenceEntities` (`preference_authority`,`preference_order`) VALUES (?,?)"
            }

            // Placeholder 1 takes the authority and placeholder 2 the order, matching the column
            // list in createQuery, so changing one means changing both.
            protected override fun bind(statement: SQLiteStatement, entity: RecentOriginalComicPreferenceEntity) {
                statement.bindText(1, entity.authority)
                statement.bindText(2, entity.order)
            }
        }
    }

    public override suspend fun insert(entity: RecentOriginalComicPreferenceEntity) {
        // Asks Room for a writable connection inside a transaction (read-only false, transaction
        // true) before the adapter runs.
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfRecentOriginalComicPreferenceEntity.insert(_connection, entity)
        }
    }

    public override suspend fun getByAuthority(authority: String): RecentOriginalComicPreferenceEntity? {
        val _sql: String = "SELECT * FROM RecentOriginalComicPreferenceEntities WHERE preference_authority = ?"
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, authority)
                // Column positions are found by name and throw if either column is missing, so a
                // renamed column fails here instead of reading the wrong value.
                val _columnIndexOfAuthority: Int = getColumnIndexOrThrow(_stmt, "preference_authority")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
                val _result: RecentOriginalComicPreferenceEntity?
                if (_stmt.step()) {
                    _result = RecentOriginalComicPreferenceEntity(
                        authority = _stmt.getText(_columnIndexOfAuthority),
                        order = _stmt.getText(_columnIndexOfOrder)
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM RecentOriginalComicPreferenceEntities"
        // A single step runs the DELETE, and the statement is then closed because there are no
        // rows to read.
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: RecentOriginalComicPreferenceCacheDataAccessObject_Impl, entity: RecentOriginalComicPreferenceEntity, connection: SQLiteConnection) {
          // Unlike insert, this opens no connection or transaction, so the caller must pass a
          // writable connection.
          impl.__insertAdapterOfRecentOriginalComicPreferenceEntity.insert(connection, entity)
        }

        /**
         * Empty because both columns bind and read as plain text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
