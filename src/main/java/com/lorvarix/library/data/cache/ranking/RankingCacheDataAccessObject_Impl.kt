/*
 * Implements the ranking data access object over a Room database with SQL against
 * RankingPreferenceEntities. Writes go through one shared insert adapter inside a writable
 * transaction. Reads prepare a statement on a read-only connection. Every prepared statement is
 * closed in a finally block, even when stepping throws. Entities built with
 * RankingPreferenceEntity.ID all carry the same key, so INSERT OR REPLACE keeps a single row,
 * which getPreference then reads back.
 */
package com.lorvarix.library.data.cache.ranking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
class RankingCacheDataAccessObject_Impl(
    private val db: RoomDatabase,
) : RankingCacheDataAccessObject {
    /**
     * Binds id to slot 1 and tab to slot 2, in the column order of the query; a row whose
     * preference_id already exists is replaced rather than rejected.
     */
    private val insertAdapterOfRankingPreferenceEntity =
        object : EntityInsertAdapter<RankingPreferenceEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RankingPreferenceEntities` (`preference_id`,`preference_tab`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RankingPreferenceEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.tab)
            }
        }


    /**
     * The false and true flags ask Room for a writable connection inside a transaction before the
     * adapter inserts.
     */
    public override suspend fun insertPreference(entity: RankingPreferenceEntity): Unit = performSuspending(db, false, true) { _connection ->
        insertAdapterOfRankingPreferenceEntity.insert(_connection, entity)
    }

    /**
     * Maps only the first row the query returns; with no row stored it yields null rather than a
     * default.
     */
    public override suspend fun getPreference(): RankingPreferenceEntity? {
        val _sql: String = "SELECT * FROM RankingPreferenceEntities"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, so renaming a column in the entity without
                // changing these strings makes this call throw.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
                val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "preference_tab")
                val _result: RankingPreferenceEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // The id is read as a 64-bit integer and narrowed with toInt, which keeps only
                    // the low 32 bits of a larger stored value.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpTab: String
                    _tmpTab = _stmt.getText(_columnIndexOfTab)
                    _result = RankingPreferenceEntity(_tmpId, _tmpTab)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row, after which getPreference returns null until the next insert.
     */
    public override suspend fun clear() {
        val _sql: String = "DELETE FROM RankingPreferenceEntities"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: RankingCacheDataAccessObject_Impl, entity: RankingPreferenceEntity, connection: SQLiteConnection) {
          impl.insertAdapterOfRankingPreferenceEntity.insert(connection, entity)
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
