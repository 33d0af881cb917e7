/*
 * Keeps recent search queries in the RecentsSearchEntities table through Room, with one row per
 * integer search_hash. One insert adapter, built in init, writes rows for both the suspending
 * insert and the companion insertEntity. insert, clear and find run as write transactions through
 * performSuspending. observeSearch returns a flow that reruns its query whenever the table
 * changes.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RecentsSearchCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RecentsSearchCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Binds hash to parameter 1 and query to parameter 2 of the insert statement; insertEntity uses
   * it as well.
   */
  private val __insertAdapterOfRecentsSearchEntity:
      EntityInsertAdapter<RecentsSearchEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentsSearchEntity = object : EntityInsertAdapter<RecentsSearchEntity>()
        {
      // search_hash is the primary key, so inserting hash 42 with "cat" and then 42 with "dog"
      // leaves a single row holding "dog".
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentsSearchEntity) {
        // The Int is widened to Long for binding and narrowed back with toInt when read, so every
        // Int value round-trips unchanged.
        statement.bindLong(1, entity.hash.toLong())
        statement.bindText(2, entity.query)
      }
    }
  }

  /**
   * The two flags mark the work as not read-only and run it inside a transaction.
   */
  public override suspend fun insert(recentsSearchEntity: RecentsSearchEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentsSearchEntity.insert(_connection, recentsSearchEntity)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentsSearchEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Closing in finally releases the statement even if step throws.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun observeSearch(hash: Int): Flow<RecentsSearchEntity?> {
    val _sql: String = "SELECT * FROM RecentsSearchEntities WHERE search_hash = ?"
    // The flow reruns the query on each change to RecentsSearchEntities. distinctUntilChanged
    // compares results with RecentsSearchEntity.equals, so an edit to another hash's row returns
    // the same entity again and emits nothing.
    return (createFlow(__db, false, arrayOf("RecentsSearchEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, hash.toLong())
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "search_hash")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_query")
        val _result: RecentsSearchEntity?
        if (_stmt.step()) {
          val _tmpHash: Int
          _tmpHash = _stmt.getLong(_columnIndexOfHash).toInt()
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          _result = RecentsSearchEntity(_tmpHash, _tmpQuery)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }).distinctUntilChanged()
  }

  /**
   * Deletes the row whose search_hash equals hash, inside a write transaction; a missing hash
   * deletes nothing and raises no error.
   */
  public override suspend fun find(hash: Int): Unit {
    val _sql: String = "DELETE FROM RecentsSearchEntities WHERE search_hash = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, hash.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: RecentsSearchCacheDataAccessObject_Impl, entity: RecentsSearchEntity, connection: SQLiteConnection) {
      // Uses the caller's connection directly rather than going through performSuspending, so it
      // opens no transaction of its own.
      impl.__insertAdapterOfRecentsSearchEntity.insert(connection, entity)
    }

      /**
       * Empty because both columns map straight to Int and String.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
