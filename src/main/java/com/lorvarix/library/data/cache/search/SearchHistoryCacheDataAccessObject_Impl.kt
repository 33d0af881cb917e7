/*
 * Implements search history storage over Room with SQL on SearchHistoryEntities, where each row
 * pairs a query string with a creation time. observeAll and getAll run the same newest-first
 * query. The first runs as a flow that reruns whenever Room reports a change to that table, and
 * the second runs once on a read-only connection. Each write and delete runs in a writable
 * transaction.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
class SearchHistoryCacheDataAccessObject_Impl(
    private val db: RoomDatabase,
) : SearchHistoryCacheDataAccessObject {
    /**
     * Binds query to slot 1 and createdAt to slot 2; a row that conflicts on a unique key is
     * replaced, not rejected.
     */
    private val insertAdapterOfSearchHistoryEntity =
        object : EntityInsertAdapter<SearchHistoryEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchHistoryEntities` (`search_history_query`,`search_history_created_at`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
                statement.bindText(1, entity.query)
                // createdAt is bound as Long here and read back as Long, so the full value
                // round-trips.
                statement.bindLong(2, entity.createdAt.toLong())
            }
        }



    /**
     * Room reruns the query whenever SearchHistoryEntities is invalidated, and
     * distinctUntilChanged drops any list equal to the one just emitted, so a write that leaves
     * the list unchanged emits nothing new.
     */
    public override fun observeAll(): Flow<List<SearchHistoryEntity>> {
        // DESC puts the largest created_at first; rows with equal timestamps come back in no
        // guaranteed order.
        val _sql: String = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC"
        return (createFlow(db, false, arrayOf("SearchHistoryEntities")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_history_query")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "search_history_created_at")
                val _result: MutableList<SearchHistoryEntity> = mutableListOf()
                // Steps until no row remains, so an empty table yields an empty list rather than
                // null.
                while (_stmt.step()) {
                    val _tmpQuery: String
                    _tmpQuery = _stmt.getText(_columnIndexOfQuery)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    _result.add(SearchHistoryEntity(_tmpQuery, _tmpCreatedAt.toLong()))
                }
                _result
            } finally {
                _stmt.close()
            }
        }).distinctUntilChanged()
    }

    /**
     * Uses the same query and mapping as observeAll but runs once; changes made after the read are
     * not reflected.
     */
    public override suspend fun getAll(): List<SearchHistoryEntity> {
        val _sql: String = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_history_query")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "search_history_created_at")
                val _result: MutableList<SearchHistoryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpQuery: String
                    _tmpQuery = _stmt.getText(_columnIndexOfQuery)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    _result.add(SearchHistoryEntity(_tmpQuery, _tmpCreatedAt.toLong()))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insertHistory(entity: SearchHistoryEntity): Unit = performSuspending(db, false, true) { _connection ->
        insertAdapterOfSearchHistoryEntity.insert(_connection, entity)
    }

    /**
     * Deletes every row; an observeAll collector then receives an empty list unless the table was
     * already empty.
     */
    public override suspend fun clear() {
        val _sql: String = "DELETE FROM SearchHistoryEntities"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the rows holding the smallest created_at. With times 100, 200 and 300 it removes the
     * 100 row, and with two rows both at 100 it removes both. On an empty table MIN gives NULL,
     * the comparison matches nothing and no row is deleted.
     */
    public override suspend fun setSearchHistory() {
        val _sql: String = "DELETE FROM SearchHistoryEntities WHERE search_history_created_at = (SELECT MIN(search_history_created_at) FROM SearchHistoryEntities)"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches the whole query text exactly, so every row with that text is removed; a query with
     * no stored row deletes nothing and does not fail.
     */
    public override suspend fun deleteQuery(query: String) {
        val _sql: String = "DELETE FROM SearchHistoryEntities WHERE search_history_query = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: SearchHistoryCacheDataAccessObject_Impl, entity: SearchHistoryEntity, connection: SQLiteConnection) {
          impl.insertAdapterOfSearchHistoryEntity.insert(connection, entity)
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
