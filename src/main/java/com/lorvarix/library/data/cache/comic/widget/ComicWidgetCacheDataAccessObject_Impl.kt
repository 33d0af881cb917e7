/*
 * Implements the widget cache DAO against a RoomDatabase by preparing SQLite statements on the
 * connection that performSuspending supplies. A load binds the widget id, looks up each column
 * index by name and maps the first matching row into a ComicWidgetEntity, or returns null when no
 * row matches. Both insert paths share one insert adapter that is built in init and binds the five
 * entity fields in column order. Every statement that a method prepares itself is closed in a
 * finally block.
 */
package com.lorvarix.library.data.cache.comic.widget

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class ComicWidgetCacheDataAccessObject_Impl (
  __db: RoomDatabase,
) : ComicWidgetCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfComicWidgetEntity: EntityInsertAdapter<ComicWidgetEntity>

  init {
    this.__db = __db
    // The adapter is built once per instance and reused by insertWidget and insertEntity. Its SQL
    // replaces any row with the same primary key, so inserting id 7 twice leaves one row.
    this.__insertAdapterOfComicWidgetEntity = object : EntityInsertAdapter<ComicWidgetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComicWidgetEntities` (`app_widget_id`,`alias`,`image_url`,`title`,`updated`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComicWidgetEntity) {
        statement.bindLong(1, entity.appWidgetId.toLong())
        statement.bindText(2, entity.alias)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.title)
        // SQLite has no boolean type, so updated is stored as 1 for true and 0 for false.
        // loadWidget reads any non-zero value back as true.
        val _tmp: Int = if (entity.updated) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * This runs as a read-only operation without a transaction, since it is a single SELECT.
   */
  public override suspend fun loadWidget(appWidgetId: Int): ComicWidgetEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmtSql: String = "SELECT * FROM ComicWidgetEntities WHERE app_widget_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, appWidgetId.toLong())
          // Indexes are resolved by name because SELECT * does not fix the column order in the
          // code. A missing column throws before any row is read.
          val _columnIndexOfAppWidgetId: Int = getColumnIndexOrThrow(_stmt, "app_widget_id")
          val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
          val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
          val _result: ComicWidgetEntity?
          if (_stmt.step()) {
            val _tmpAppWidgetId: Int
            _tmpAppWidgetId = _stmt.getLong(_columnIndexOfAppWidgetId).toInt()
            val _tmpAlias: String
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
            val _tmpImageUrl: String
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpUpdated: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUpdated).toInt()
            _tmpUpdated = _tmp != 0
            _result = ComicWidgetEntity(_tmpAppWidgetId, _tmpAlias, _tmpImageUrl, _tmpTitle, _tmpUpdated)
          } else {
            _result = null
          }
          return@performSuspending _result
        } finally {
          // This runs on both a normal return and an exception, so the statement is released even
          // when a column lookup throws.
          _stmt.close()
        }
      }

  public override suspend fun deleteWidget(appWidgetId: Int) {
    // This is a write inside a transaction. Deleting an id that has no row changes nothing and
    // does not fail.
    performSuspending(__db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM ComicWidgetEntities WHERE app_widget_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, appWidgetId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertWidget(entity: ComicWidgetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicWidgetEntity.insert(_connection, entity)
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ComicWidgetCacheDataAccessObject_Impl, entity: ComicWidgetEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfComicWidgetEntity.insert(connection, entity)
    }

      /**
       * The list is empty because every entity field is stored directly as an SQLite integer or
       * text column.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
