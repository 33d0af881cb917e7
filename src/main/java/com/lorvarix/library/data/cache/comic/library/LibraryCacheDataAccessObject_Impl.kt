/*
 * Room DAO implementation that runs against the given RoomDatabase. Both writes go through
 * performSuspending as writable transactions. insert binds the entity into a prepared INSERT OR
 * REPLACE through the adapter built in init, and deleteAll steps a plain DELETE.
 * observePreferences wraps a SELECT in createFlow, which re-runs the query whenever
 * LibraryPreferenceEntities is invalidated and maps the first row to an entity, or to null.
 */
package com.lorvarix.library.data.cache.comic.library

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class LibraryCacheDataAccessObject_Impl(
    database: RoomDatabase,
) : LibraryCacheDataAccessObject {
    private val db: RoomDatabase

    private val insertAdapterOfLibraryPreferenceEntity: EntityInsertAdapter<LibraryPreferenceEntity>

    init {
        this.db = database
        // The adapter is built once and reused for every insert. bind fills placeholders by
        // 1-based position, so its order must match the column list in createQuery: id first, then
        // authority.
        this.insertAdapterOfLibraryPreferenceEntity =
            object : EntityInsertAdapter<LibraryPreferenceEntity>() {
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `LibraryPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: LibraryPreferenceEntity,
                ) {
                    // The Int id is widened to long because the statement binds integers as 64-bit
                    // values.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.authority)
                }
            }
    }

    /**
     * The arguments false and true mean the call is not read-only and runs inside a transaction;
     * the caller suspends until the write completes.
     */
    override suspend fun insert(preference: LibraryPreferenceEntity) =
        performSuspending(db, false, true) { _connection ->
            insertAdapterOfLibraryPreferenceEntity.insert(_connection, preference)
        }

    override suspend fun deleteAll(): Unit =
        performSuspending(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM LibraryPreferenceEntities"
            // use closes the prepared statement even if step throws, and one step is enough to run
            // the DELETE.
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    override fun observePreferences(): Flow<LibraryPreferenceEntity?> {
        val _sql: String = "SELECT * FROM LibraryPreferenceEntities LIMIT 1"
        // The table names listed here decide when the flow queries again, so any write to
        // LibraryPreferenceEntities produces a fresh emission.
        return (
            createFlow(db, false, arrayOf("LibraryPreferenceEntities")) { _connection ->
                _connection.prepare(_sql).use { _stmt ->
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
                    // Column indexes are looked up by name, so the order of SELECT * columns does
                    // not matter; a missing column throws instead of reading the wrong data.
                    val _columnIndexOfAuthority: Int = getColumnIndexOrThrow(_stmt, "preference_authority")
                    // Only the first step is read. A row becomes an entity, and an empty table
                    // becomes null.
                    val _result: LibraryPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // The value is read as a long and narrowed with toInt(), so a stored value
                        // outside the Int range would wrap around.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpAuthority: String
                        _tmpAuthority = _stmt.getText(_columnIndexOfAuthority)
                        _result = LibraryPreferenceEntity(_tmpId, _tmpAuthority)
                    } else {
                        _result = null
                    }
                    _result
                }
            }
        )
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: LibraryCacheDataAccessObject_Impl, entity: LibraryPreferenceEntity, connection: SQLiteConnection) {
          // Unlike insert, this runs directly on the given connection with no performSuspending
          // wrapper, so the caller controls the transaction.
          impl.insertAdapterOfLibraryPreferenceEntity.insert(connection, entity)
        }

        /**
         * The list is empty because both columns map to plain Int and String, so no type
         * converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
