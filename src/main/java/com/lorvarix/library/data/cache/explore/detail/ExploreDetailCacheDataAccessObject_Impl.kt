/*
 * Runs the explore-detail preference queries against the Room database. An insert adapter built
 * once in init binds entity fields into an INSERT OR REPLACE statement; deleteAll steps a plain
 * DELETE; getPreference reads the row with id 1 into an entity. Each method runs inside
 * performSuspending, which supplies the connection: the two writes ask for a writable transaction,
 * and the read asks for a read-only connection without a transaction.
 */
package com.lorvarix.library.data.cache.explore.detail

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ANONYMOUS_OBJECT_NOT_ALLOWED")
public class ExploreDetailCacheDataAccessObject_Impl(
  db: RoomDatabase
) : ExploreDetailCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfExploreDetailPreferenceEntity:
      EntityInsertAdapter<ExploreDetailPreferenceEntity>

  init {
    this.__db = db
    // The adapter is created once and reused by both insertPreference and insertEntity; the
    // placeholder order in its SQL must match the bind indexes below.
    this.__insertAdapterOfExploreDetailPreferenceEntity = object :
        EntityInsertAdapter<ExploreDetailPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ExploreDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExploreDetailPreferenceEntity) {
        // Bind indexes start at 1, so index 1 is preference_id, 2 is preference_filter and 3 is
        // preference_order.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
        statement.bindText(3, entity.order)
      }
    }
  }

  public override suspend fun insertPreference(preference: ExploreDetailPreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExploreDetailPreferenceEntity.insert(_connection, preference)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ExploreDetailPreferenceEntities"
    // use closes the statement even if step throws, and a single step runs the whole delete.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getPreference(): ExploreDetailPreferenceEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM ExploreDetailPreferenceEntities WHERE preference_id = 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
      val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
      val _result: ExploreDetailPreferenceEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpFilter: String
        _tmpFilter = _stmt.getText(_columnIndexOfFilter)
        val _tmpOrder: String
        _tmpOrder = _stmt.getText(_columnIndexOfOrder)
        _result = ExploreDetailPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ExploreDetailCacheDataAccessObject_Impl, entity: ExploreDetailPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfExploreDetailPreferenceEntity.insert(connection, entity)
    }

      /**
       * No type converters are needed because every column maps to an Int or a String.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
