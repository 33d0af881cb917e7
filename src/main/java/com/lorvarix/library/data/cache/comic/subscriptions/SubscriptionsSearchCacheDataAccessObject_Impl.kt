/*
 * Caches search queries keyed by an Int hash and lets callers watch, replace or delete them in a
 * Room database. observeByHash binds the hash into a SELECT wrapped in a Flow that watches the
 * table. That Flow keeps the first matching row and drops consecutive repeats. insert,
 * deleteByHash and deleteAll each run as a write inside a transaction, and every prepared
 * statement is closed in a finally block.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

public class SubscriptionsSearchCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : SubscriptionsSearchCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionsSearchEntity: EntityInsertAdapter<SubscriptionsSearchEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionsSearchEntity = object : EntityInsertAdapter<SubscriptionsSearchEntity>() {
      // OR REPLACE overwrites a row that conflicts on a key instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SubscriptionsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionsSearchEntity) {
        statement.bindLong(1, entity.hash.toLong())
        statement.bindText(2, entity.query)
      }
    }
  }

  public override fun observeByHash(token: Int): Flow<SubscriptionsSearchEntity?> {
    val _sql: String = "SELECT * FROM SubscriptionsSearchEntities WHERE search_hash = ?"
    // A write to any hash re-runs this query, so distinctUntilChanged, using the entity's equals,
    // drops results that equal the previous one.
    return (createFlow(__db, false, arrayOf("SubscriptionsSearchEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The token is bound to the single placeholder, so a token of -42 is bound as -42L and
        // matches a row that insert stored with hash -42.
        _stmt.bindLong(_argIndex, token.toLong())
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "search_hash")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_query")
        val _result: MutableList<SubscriptionsSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionsSearchEntity
          val _tmpHash: Int
          _tmpHash = _stmt.getLong(_columnIndexOfHash).toInt()
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          _item = SubscriptionsSearchEntity(_tmpHash,_tmpQuery)
          _result.add(_item)
        }
        // A hash with no row gives an empty list, which map turns into null.
        _result
      } finally {
        _stmt.close()
      }
    }).map { it.firstOrNull() }.distinctUntilChanged()
  }

  public override suspend fun insert(value: SubscriptionsSearchEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionsSearchEntity.insert(_connection, value)
  }

  public override suspend fun deleteByHash(token: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SubscriptionsSearchEntities WHERE search_hash = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // If no row has this hash, nothing changes and no error is raised.
      _stmt.bindLong(_argIndex, token.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every cached query in one statement, and every observer then receives null.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SubscriptionsSearchEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: SubscriptionsSearchCacheDataAccessObject_Impl, entity: SubscriptionsSearchEntity, connection: SQLiteConnection) {
      // Uses the connection the caller passes, so it joins any transaction already open on it.
      impl.__insertAdapterOfSubscriptionsSearchEntity.insert(connection, entity)
    }

      /**
       * Both columns map directly to Long or Text, so the list is empty.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
