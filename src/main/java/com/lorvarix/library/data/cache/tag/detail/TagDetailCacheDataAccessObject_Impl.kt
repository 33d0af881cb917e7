/*
 * Implements the tag detail preference DAO on Room. insertPreference writes through an
 * insert-or-replace adapter created once in init, and the companion's insertEntity uses that same
 * adapter on a connection the caller supplies. getPreference reads only the row with preference_id
 * 1 and returns null when it is missing. deleteAll empties the table. Each method prepares or
 * binds its statements on the connection that performSuspending passes in.
 */
package com.lorvarix.library.data.cache.tag.detail

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import kotlin.reflect.KClass

public class TagDetailCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : TagDetailCacheDataAccessObject {
  private val db: RoomDatabase

  private val insertAdapterOfTagDetailPreferenceEntity: EntityInsertAdapter<TagDetailPreferenceEntity>

  init {
    this.db = database
    // Because of OR REPLACE, inserting a preference whose id already exists overwrites the stored
    // filter and order rather than raising a constraint error.
    this.insertAdapterOfTagDetailPreferenceEntity =
        object : EntityInsertAdapter<TagDetailPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TagDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagDetailPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
        // Filter and order are bound as text exactly as given, and getPreference reads them back
        // unchanged.
        statement.bindText(3, entity.order)
      }
    }
  }

  public override suspend fun insertPreference(preference: TagDetailPreferenceEntity) {
    // Runs as a writable call inside a transaction, the same flags deleteAll uses; getPreference
    // asks for a read-only call without one.
    return performSuspending(db, false, true) {
                                                __connection ->

      this@TagDetailCacheDataAccessObject_Impl.insertAdapterOfTagDetailPreferenceEntity.insert(__connection, preference)
    }
  }

  public override suspend fun getPreference(): TagDetailPreferenceEntity? {
    return performSuspending(db, true, false) {
                                                  _connection ->

        val _stmt: SQLiteStatement = _connection.prepare("SELECT * from TagDetailPreferenceEntities WHERE preference_id = 1")
        try {
          // Each index lookup throws when the named column is absent from the result.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
          val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
          val _result: TagDetailPreferenceEntity?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpFilter: String
            _tmpFilter = _stmt.getText(_columnIndexOfFilter)
            val _tmpOrder: String
            _tmpOrder = _stmt.getText(_columnIndexOfOrder)
            _result = TagDetailPreferenceEntity(id = _tmpId, filter = _tmpFilter, order = _tmpOrder)
          } else {
            // The result is null when the table has no row with id 1, for example after deleteAll.
            _result = null
          }
          _result
        } finally {
          // Closed in finally so the statement is released even if a lookup or read throws.
          _stmt.close()
        }
    }
  }

  public override suspend fun deleteAll() {
    return performSuspending(db, false, true) {
                                                  _connection ->

        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM TagDetailPreferenceEntities")
        try {
          // A single step runs the delete, since the statement returns no rows to walk.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: TagDetailCacheDataAccessObject_Impl, entity: TagDetailPreferenceEntity, connection: SQLiteConnection) {
      impl.insertAdapterOfTagDetailPreferenceEntity.insert(connection, entity)
    }

      /**
       * Empty because id, filter and order map to Int and String with no type converter.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
