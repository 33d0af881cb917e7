/*
 * Runs the free preference DAO's SQL on a SQLiteConnection obtained through performSuspending. The
 * constructor stores the database and builds one insert adapter, which insert and the companion
 * insertEntity share. load maps the first row's three columns into a FreePreferenceEntity or
 * returns null, and closes the statement in every case; clear steps a DELETE. Reads run read-only
 * outside a transaction, and writes run writable inside one.
 */
package com.lorvarix.library.data.cache.free

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class FreeCacheDataAccessObject_Impl(
        __db: RoomDatabase,
    ) : FreeCacheDataAccessObject {
        private val __db: RoomDatabase

        private val __insertAdapterOfFreePreferenceEntity: EntityInsertAdapter<FreePreferenceEntity>

        init {
            this.__db = __db
            // Column order in the SQL must match bind indexes 1 to 3. REPLACE means inserting a
            // second entity with id 1 overwrites the stored row instead of failing on the primary
            // key.
            this.__insertAdapterOfFreePreferenceEntity = object : EntityInsertAdapter<FreePreferenceEntity>() {
                public override fun createQuery(): String =
                        "INSERT OR REPLACE INTO `FreePreferenceEntities` (`preference_id`,`preference_genre_id`,`preference_order`) VALUES (?,?,?)"

                public override fun bind(statement: SQLiteStatement, entity: FreePreferenceEntity) {
                    // Indexes are 1-based. The Int id is bound as a Long, and load reads it back
                    // with toInt.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.genreId)
                    statement.bindText(3, entity.order)
                }
            }
        }

        public override suspend fun load(): FreePreferenceEntity? {
            val _sql: String = "SELECT * FROM FreePreferenceEntities WHERE preference_id LIKE 1"
            // The flags true, false make the block read-only and keep it outside a transaction.
            return performSuspending(__db, true, false,
                object : Function1<SQLiteConnection, FreePreferenceEntity?> {
                    public override fun invoke(_connection: SQLiteConnection):
                            FreePreferenceEntity? {
                        val _stmt: SQLiteStatement = _connection.prepare(_sql)
                        try {
                            // Indexes are looked up by name, so the mapping does not depend on the
                            // column order of SELECT *; a missing column throws.
                            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
                            val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt,
                                "preference_genre_id")
                            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt,
                                "preference_order")
                            val _result: FreePreferenceEntity?
                            if (_stmt.step()) {
                                val _tmpId: Int
                                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                                val _tmpGenreId: String
                                _tmpGenreId = _stmt.getText(_columnIndexOfGenreId)
                                val _tmpOrder: String
                                _tmpOrder = _stmt.getText(_columnIndexOfOrder)
                                _result = FreePreferenceEntity(_tmpId, _tmpGenreId, _tmpOrder)
                            } else {
                                _result = null
                            }
                            return _result
                        } finally {
                            _stmt.close()
                        }
                    }
                })
        }

        public override suspend fun insert(preferenceEntity: FreePreferenceEntity) {
            // The flags false, true make the block writable and wrap it in a transaction, so the
            // insert commits as a unit.
            performSuspending(__db, false, true) { _connection ->
                __insertAdapterOfFreePreferenceEntity.insert(_connection, preferenceEntity)
            }
        }

        public override suspend fun clear() {
            val _sql: String = "DELETE FROM FreePreferenceEntities"
            return performSuspending(__db, false, true,
                object : Function1<SQLiteConnection, Unit> {
                    public override fun invoke(_connection: SQLiteConnection) {
                        // use closes the statement even if step throws. A single step runs the
                        // DELETE, and a later load then returns null.
                        _connection.prepare(_sql).use { _stmt -> _stmt.step() }
                    }
                })
        }

        public companion object {
            // The insert that runs on the connection opened by the insert above.
            @JvmStatic
            public fun insertEntity(impl: FreeCacheDataAccessObject_Impl, entity: FreePreferenceEntity, connection: SQLiteConnection) {
              impl.__insertAdapterOfFreePreferenceEntity.insert(connection, entity)
            }

            /**
             * The list is empty because every column is an Int or a String that SQLite stores
             * directly.
             */
            public fun getRequiredConverters(): List<KClass<*>> = emptyList()
        }
    }
