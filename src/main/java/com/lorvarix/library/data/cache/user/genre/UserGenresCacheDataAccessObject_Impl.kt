/*
 * Implements the genres DAO on Room's connection API. Each method runs its SQL through
 * performSuspending on the database given to the constructor, with writes inside a transaction and
 * the read on a read-only connection without one. insert hands the entity to an adapter that binds
 * hash, genres and preference to an INSERT OR REPLACE; getAll steps a SELECT and maps each row
 * into a UserGenresEntity; deleteAll steps one DELETE. The adapter is built in the constructor, so
 * it exists before any method can run.
 */
package com.lorvarix.library.data.cache.user.genre

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class UserGenresCacheDataAccessObject_Impl : UserGenresCacheDataAccessObject {
    override suspend fun insert(genre: UserGenresEntity) {
        // The flags mean a writable connection (read-only false) inside a transaction (true).
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserGenresEntity.insert(_connection, genre)
        }
    }

    override suspend fun getAll(): List<UserGenresEntity>? {
        // Read-only connection and no transaction, since the query only reads.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM UserGenresEntities")
            try {
                // Column positions are looked up by name once before the loop; a missing column
                // throws instead of reading the wrong field.
                val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt,
                        "user_genres_hash")
                val _columnIndexOfGenres: Int = getColumnIndexOrThrow(_stmt,
                        "user_genres")
                val _columnIndexOfPreference: Int = getColumnIndexOrThrow(_stmt,
                        "user_genres_preference")
                val _result: MutableList<UserGenresEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UserGenresEntity
                    val _tmpHash: Long
                    _tmpHash = _stmt.getLong(_columnIndexOfHash)
                    val _tmpGenres: String
                    _tmpGenres = _stmt.getText(_columnIndexOfGenres)
                    val _tmpPreference: Boolean
                    val _tmp: Int
                    // Preference is stored as an integer; any nonzero value reads as true, so 1
                    // gives true and 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfPreference).toInt()
                    _tmpPreference = _tmp != 0
                    // The constructor takes hash, preference, genres, which differs from the
                    // column order.
                    _item = UserGenresEntity(_tmpHash,_tmpPreference,_tmpGenres)
                    _result.add(_item)
                }
                // An empty table yields an empty list, not null.
                _result
            } finally {
                // Closing in finally releases the statement even when a step or column read
                // throws.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM UserGenresEntities")
            try {
                // One step runs the whole DELETE; it returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    private val __db: RoomDatabase
    public constructor(__db: RoomDatabase) : super() {
        this.__db = __db
        __insertAdapterOfUserGenresEntity = object : EntityInsertAdapter<UserGenresEntity>() {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `UserGenresEntities` (`user_genres_hash`,`user_genres`,`user_genres_preference`) VALUES (?,?,?)"
            override fun bind(statement: SQLiteStatement, entity: UserGenresEntity) {
                statement.bindLong(1, entity.hash)
                statement.bindText(2, entity.genres)
                // Booleans are written as 1 or 0, matching the nonzero test in getAll.
                val _tmp: Int = if (entity.preference) 1 else 0
                statement.bindLong(3, _tmp.toLong())
            }
        }
    }

    private val __insertAdapterOfUserGenresEntity: EntityInsertAdapter<UserGenresEntity>

    public companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: UserGenresCacheDataAccessObject_Impl, entity: UserGenresEntity, connection: SQLiteConnection) {
          impl.__insertAdapterOfUserGenresEntity.insert(connection, entity)
        }

        // The entity uses only plain column types, so no type converters are required.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
