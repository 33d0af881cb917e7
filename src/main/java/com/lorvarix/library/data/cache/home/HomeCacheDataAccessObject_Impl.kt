/*
 * Implements the DAO on a RoomDatabase, running each method's SQL inside performSuspending, which
 * supplies the connection. The insert adapter is built once in init and binds an entity's two
 * fields into an INSERT OR REPLACE. The read maps the first result row back to an entity by
 * looking up its columns by name.
 */
package com.lorvarix.library.data.cache.home

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "ConstPropertyName", "EnumEntryName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName",
)
public class HomeCacheDataAccessObject_Impl(
    private val __db: RoomDatabase,
) : HomeCacheDataAccessObject {
    private val __insertAdapterOfHomeCurationsLastViewedComicEntity:
            EntityInsertAdapter<HomeCurationsLastViewedComicEntity>

    init {
        // This single adapter instance is shared by insert and by the companion's insertEntity.
        this.__insertAdapterOfHomeCurationsLastViewedComicEntity = object :
                EntityInsertAdapter<HomeCurationsLastViewedComicEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `HomeCurationsLastViewedComicEntities` (`home_curations_id`,`last_viewed_comic_id`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: HomeCurationsLastViewedComicEntity) {
                // Parameter 1 is home_curations_id, with the Int id widened to Long for binding,
                // and parameter 2 is last_viewed_comic_id.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.lastViewedComicId)
            }
        }
    }


    /**
     * The flags ask for a writable connection that runs inside a transaction.
     */
    override suspend fun insert(entity: HomeCurationsLastViewedComicEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHomeCurationsLastViewedComicEntity.insert(_connection, entity)
    }

    override suspend fun getHomeCurationsLastViewedComicId(): HomeCurationsLastViewedComicEntity? {
        val _sql: String = "SELECT * FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id = 1"
        // Here the flags ask for a read-only connection with no transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Resolving the index by name means the column order of SELECT * does not matter,
                // and a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "home_curations_id")
                val _columnIndexOfLastViewedComicId: Int =
                    getColumnIndexOrThrow(_stmt, "last_viewed_comic_id")
                val _result: HomeCurationsLastViewedComicEntity?
                if (_stmt.step()) {
                    // The id is stored as a long and narrowed back to the entity's Int.
                    _result = HomeCurationsLastViewedComicEntity(_stmt.getLong(_columnIndexOfId).toInt(),
                        _stmt.getLong(_columnIndexOfLastViewedComicId))
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in finally, so it is released even when a read throws.
                _stmt.close()
            }
        }
    }


    override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id != 1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE returns no rows, so a single step runs it to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: HomeCacheDataAccessObject_Impl, entity: HomeCurationsLastViewedComicEntity, connection: SQLiteConnection) {
          impl.__insertAdapterOfHomeCurationsLastViewedComicEntity.insert(connection, entity)
        }

        /**
         * No type converters are needed because both columns bind as plain longs.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
