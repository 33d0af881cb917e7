/*
 * Stores and loads the single debug settings row through Room. saveSettings passes the entity to
 * an insert-or-replace adapter that is built once in init. The companion's insertEntity reuses
 * that same adapter on a connection the caller supplies. getSettings selects the row with
 * settings_debug_id 1, maps it into a SettingsDebugEntity, and returns null when no such row
 * exists. Both methods do their work inside performSuspending, which hands the block the
 * connection their statements run on.
 */
package com.lorvarix.library.data.cache.settings

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlin.reflect.KClass

public class SettingsDebugCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : SettingsDebugCacheDataAccessObject {
  private val db: RoomDatabase

  private val insertAdapterOfSettingsDebugEntity: EntityInsertAdapter<SettingsDebugEntity>

  init {
    this.db = database
    // Because the insert uses OR REPLACE, saving an entity whose id already exists overwrites that
    // row instead of failing, so repeated saves with id 1 leave exactly one row.
    this.insertAdapterOfSettingsDebugEntity = object : EntityInsertAdapter<SettingsDebugEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SettingsDebugEntities` (`settings_debug_id`,`settings_debug_server`,`settings_debug_image_inspector`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SettingsDebugEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.server)
        // The flag is stored as an integer column, 1 for true and 0 for false.
        val _tmp: Int = if (entity.imageInspector) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  public override suspend fun saveSettings(settings: SettingsDebugEntity) {
    // Runs as a writable call inside a transaction; getSettings passes the opposite flags for a
    // read-only call without one.
    return performSuspending(db, false, true) {
                                                __connection ->

      this@SettingsDebugCacheDataAccessObject_Impl.insertAdapterOfSettingsDebugEntity.insert(__connection, settings)
    }
  }

  public override suspend fun getSettings(): SettingsDebugEntity? {
    return performSuspending(db, true, false) {
                                                  _connection ->

        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM SettingsDebugEntities WHERE settings_debug_id = 1")
        try {
          // Each lookup throws if the named column is missing from the result, before any row is
          // read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "settings_debug_id")
          val _columnIndexOfServer: Int = getColumnIndexOrThrow(_stmt, "settings_debug_server")
          val _columnIndexOfImageInspector: Int = getColumnIndexOrThrow(_stmt,
              "settings_debug_image_inspector")
          val _result: SettingsDebugEntity?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpServer: String
            _tmpServer = _stmt.getText(_columnIndexOfServer)
            val _tmpImageInspector: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfImageInspector).toInt()
            // Any nonzero stored value reads back as true, not only the 1 that bind writes.
            _tmpImageInspector = _tmp != 0
            _result = SettingsDebugEntity(id = _tmpId, server = _tmpServer, imageInspector =
                _tmpImageInspector)
          } else {
            // No row with id 1 exists yet, for example before the first save.
            _result = null
          }
          _result
        } finally {
          // Closed in finally so the statement is released even when a column lookup throws.
          _stmt.close()
        }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: SettingsDebugCacheDataAccessObject_Impl, entity: SettingsDebugEntity, connection: SQLiteConnection) {
      impl.insertAdapterOfSettingsDebugEntity.insert(connection, entity)
    }

      /**
       * Empty because every column maps to Int, String or Boolean without a type converter.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
