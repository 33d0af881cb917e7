/*
 * Carries out the preference DAO on Room's connection API. Inserts use a prebuilt INSERT OR
 * REPLACE adapter inside a write transaction, deleteAll runs one DELETE, and observeAll wraps a
 * full-table SELECT in a Room flow that reruns after writes to that table. Each prepared statement
 * is closed in a finally block.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

class RecentOriginalPreferenceCacheDataAccessObject_Impl(__db: RoomDatabase) : RecentOriginalPreferenceCacheDataAccessObject {
    private val __db: RoomDatabase

    private val __insertAdapterOfRecentOriginalPreferenceEntity: EntityInsertAdapter<RecentOriginalPreferenceEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfRecentOriginalPreferenceEntity = object : EntityInsertAdapter<RecentOriginalPreferenceEntity>() {
            protected override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `RecentOriginalPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"
            }

            // Fills placeholder 1 with the id and placeholder 2 with the authority, in the column
            // order of the SQL above.
            protected override fun bind(statement: SQLiteStatement, entity: RecentOriginalPreferenceEntity) {
                // The Int id is widened to a long for SQLite, and observeAll narrows it back with
                // toInt, which is exact for ids written through this adapter.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.authority)
            }
        }
    }

    public override suspend fun insert(entity: RecentOriginalPreferenceEntity) {
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfRecentOriginalPreferenceEntity.insert(_connection, entity)
        }
    }

    /**
     * distinctUntilChanged drops a rerun whose list equals the previous one, so a write that
     * leaves the rows unchanged emits nothing. Equality comes from List.equals and the entity's
     * equals.
     */
    public override fun observeAll(): Flow<List<RecentOriginalPreferenceEntity>> {
        val _sql: String = "SELECT * FROM RecentOriginalPreferenceEntities"
        // Naming the table makes Room rerun this block after writes to it, including those from
        // insert and deleteAll, and false keeps the query outside a transaction.
        return (createFlow(__db, false, arrayOf("RecentOriginalPreferenceEntities")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
                val _columnIndexOfAuthority: Int = getColumnIndexOrThrow(_stmt, "preference_authority")
                val _result: MutableList<RecentOriginalPreferenceEntity> = mutableListOf()
                // Reads every returned row, so an empty table emits an empty list, not null.
                while (_stmt.step()) {
                    _result.add(
                        RecentOriginalPreferenceEntity(
                            id = _stmt.getLong(_columnIndexOfId).toInt(),
                            authority = _stmt.getText(_columnIndexOfAuthority)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }).distinctUntilChanged()
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM RecentOriginalPreferenceEntities"
        // Writable connection in a transaction. Its DELETE invalidates the table, so observeAll
        // reruns.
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
        public fun insertEntity(impl: RecentOriginalPreferenceCacheDataAccessObject_Impl, entity: RecentOriginalPreferenceEntity, connection: SQLiteConnection) {
          // Opens no connection of its own, unlike insert, so the caller supplies a writable one.
          impl.__insertAdapterOfRecentOriginalPreferenceEntity.insert(connection, entity)
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
