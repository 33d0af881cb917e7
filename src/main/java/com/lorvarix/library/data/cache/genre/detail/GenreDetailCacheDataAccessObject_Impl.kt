/*
 * Runs the preference DAO against a RoomDatabase. An insert adapter, built once in init, binds an
 * entity into an INSERT OR REPLACE. Each method runs its SQL inside performSuspending, which
 * supplies a connection and, for writes, a transaction. Load maps the first result row back into
 * an entity, and every prepared statement is closed in a finally block.
 */
package com.lorvarix.library.data.cache.genre.detail

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class GenreDetailCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : GenreDetailCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfGenreDetailPreferenceEntity: EntityInsertAdapter<GenreDetailPreferenceEntity>
  init {
    this.__db = database
    this.__insertAdapterOfGenreDetailPreferenceEntity = object : EntityInsertAdapter<GenreDetailPreferenceEntity>() {
      // Column order here must match the bind indices 1 to 3 below; OR REPLACE deletes any row
      // with the same preference_id before inserting.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `GenreDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GenreDetailPreferenceEntity) {
        // The Int id is widened to Long for SQLite, and load narrows it back with toInt.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
        statement.bindText(3, entity.order)
      }
    }
  }

  public override suspend fun save(comicDetailEntity: GenreDetailPreferenceEntity) {
    // The flags mean writable and inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGenreDetailPreferenceEntity.insert(_connection, comicDetailEntity)
    }
  }

  public override suspend fun load(): GenreDetailPreferenceEntity? {
    val _sql: String = "SELECT * FROM GenreDetailPreferenceEntities LIMIT 1"
    // Read-only and without a transaction, since it only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result lacks a column, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _result: GenreDetailPreferenceEntity?
        if (_stmt.step()) {
          _result = GenreDetailPreferenceEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfFilter),
              _stmt.getText(_columnIndexOfOrder))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM GenreDetailPreferenceEntities"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: GenreDetailCacheDataAccessObject_Impl, entity: GenreDetailPreferenceEntity, connection: SQLiteConnection) {
      // Uses the same adapter on a caller-supplied connection, so the insert joins whatever
      // transaction that connection has open.
      impl.__insertAdapterOfGenreDetailPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
