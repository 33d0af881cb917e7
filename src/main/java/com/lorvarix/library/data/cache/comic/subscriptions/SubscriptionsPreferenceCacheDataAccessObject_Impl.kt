/*
 * Reads, replaces and wipes a cached subscriptions preference made of an id, a filter string and
 * an order string. getPreference uses a read-only connection without a transaction and returns
 * only the first row, or null when the table is empty. insert and deleteAll run as writes inside a
 * transaction. The adapter built in init serves both insert and the companion's insertEntity.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import kotlin.reflect.KClass

public class SubscriptionsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : SubscriptionsPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionsPreferenceEntity: EntityInsertAdapter<SubscriptionsPreferenceEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionsPreferenceEntity = object : EntityInsertAdapter<SubscriptionsPreferenceEntity>() {
      // OR REPLACE overwrites a conflicting row, so saving a preference with an existing id
      // replaces its filter and order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SubscriptionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionsPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
        statement.bindText(3, entity.order)
      }
    }
  }

  public override suspend fun getPreference(): SubscriptionsPreferenceEntity? {
    val _sql: String = "SELECT * FROM SubscriptionsPreferenceEntities"
    // The flags request a read-only connection and no transaction, since only one SELECT runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        // step is called only once, so rows after the first are ignored, and with no ORDER BY the
        // query does not fix which row comes first.
        val _result: SubscriptionsPreferenceEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFilter: String
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          // The id is narrowed with toInt to match the widening in bind, so id 1 is stored as 1L
          // and read back as 1.
          _result = SubscriptionsPreferenceEntity(_tmpId.toInt(),_tmpFilter,_tmpOrder)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(preference: SubscriptionsPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionsPreferenceEntity.insert(_connection, preference)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SubscriptionsPreferenceEntities"
    // With no WHERE clause every row is removed, and on an empty table the statement succeeds
    // without changing anything.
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
    public fun insertEntity(impl: SubscriptionsPreferenceCacheDataAccessObject_Impl, entity: SubscriptionsPreferenceEntity, connection: SQLiteConnection) {
      // Runs on the caller's connection instead of opening one, so it joins any transaction
      // already open there.
      impl.__insertAdapterOfSubscriptionsPreferenceEntity.insert(connection, entity)
    }

      /**
       * No type converters are needed, because id, filter and order map directly to Long and Text.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
