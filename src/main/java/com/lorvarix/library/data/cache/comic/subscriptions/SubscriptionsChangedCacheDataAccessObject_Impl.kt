/*
 * Stores and watches a "subscriptions changed" marker, a row holding an id and a comic id, in a
 * Room database. insert and clear each run as a write inside a transaction through
 * performSuspending. observe wraps a full-table SELECT in a Flow that watches the table and
 * reduces the rows to the first one. Every prepared statement is closed in a finally block, even
 * when reading a row throws.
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
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

public class SubscriptionsChangedCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : SubscriptionsChangedCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionsChangedEntity: EntityInsertAdapter<SubscriptionsChangedEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionsChangedEntity = object : EntityInsertAdapter<SubscriptionsChangedEntity>() {
      // OR REPLACE overwrites a row that conflicts on a key instead of failing, so inserting again
      // keeps only the latest value for that key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SubscriptionsChangedEntities` (`subscriptions_changed_id`,`subscriptions_changed_comic`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionsChangedEntity) {
        // The Int id is widened to Long for binding and narrowed with toInt on read, so an id such
        // as 7 round-trips as 7.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.comicId)
      }
    }
  }

  /**
   * The flags request a writable connection and a transaction, so a failed insert leaves no
   * partial write.
   */
  public override suspend fun insert(value: SubscriptionsChangedEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionsChangedEntity.insert(_connection, value)
  }

  public override fun observe(): Flow<SubscriptionsChangedEntity?> {
    val _sql: String = "SELECT * FROM SubscriptionsChangedEntities"
    // The query re-runs whenever SubscriptionsChangedEntities is written to. An empty table yields
    // null.
    return createFlow(__db, false, arrayOf("SubscriptionsChangedEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, and a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "subscriptions_changed_id")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "subscriptions_changed_comic")
        val _result: MutableList<SubscriptionsChangedEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionsChangedEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          _item = SubscriptionsChangedEntity(_tmpId.toInt(),_tmpComicId)
          _result.add(_item)
        }
        // There is no ORDER BY, so when several rows exist the query does not fix which one
        // firstOrNull returns.
        _result
      } finally {
        _stmt.close()
      }
    }.map { it.firstOrNull() }
  }

  /**
   * Clears every row in one statement. Observers then receive null.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SubscriptionsChangedEntities"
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
    public fun insertEntity(impl: SubscriptionsChangedCacheDataAccessObject_Impl, entity: SubscriptionsChangedEntity, connection: SQLiteConnection) {
      // Uses the connection the caller passes instead of opening one, so it joins any transaction
      // already open on that connection.
      impl.__insertAdapterOfSubscriptionsChangedEntity.insert(connection, entity)
    }

      /**
       * Empty because both columns map directly to Long or Text.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
