/*
 * Implements the navigation DAO on a Room database. Writes go through performSuspending as
 * read-write inside a transaction, and the one-shot read runs read-only without one. Observe
 * builds a Flow that Room re-queries whenever MainNavigationEntities changes. Both readers map the
 * first result row to a MainNavigationEntity by column name, or return null when no row exists.
 */
package com.lorvarix.library.data.cache.main

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MainNavigationCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : MainNavigationCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Insert helper shared by insert and insertEntity. Its SQL uses INSERT OR REPLACE, so a row with
   * the same navigation_id is overwritten instead of raising a constraint error.
   */
  private val __insertAdapterOfMainNavigationEntity: EntityInsertAdapter<MainNavigationEntity> =
      object : EntityInsertAdapter<MainNavigationEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `MainNavigationEntities` (`navigation_id`,`navigation_notification`,`navigation_present`) VALUES (?,?,?)"

        // Placeholders are 1-based and follow the column list in the query; for example,
        // MainNavigationEntity(1, 3, 0) binds 1, 3 and 0 as integers.
        protected override fun bind(statement: SQLiteStatement, entity: MainNavigationEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindLong(2, entity.notification.toLong())
          statement.bindLong(3, entity.present.toLong())
        }
      }

  init {
    this.__db = __db
  }

  public override suspend fun insert(entity: MainNavigationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMainNavigationEntity.insert(_connection, entity)
  }

  /**
   * There is no WHERE clause, so every row is removed; afterwards getNavigation returns null and
   * observers receive null.
   */
  public override suspend fun delete(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM MainNavigationEntities"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Read-only and outside a transaction. Without ORDER BY, only the first row SQLite yields is
   * mapped when several exist.
   */
  public override suspend fun getNavigation(): MainNavigationEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM MainNavigationEntities"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "navigation_id")
      val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "navigation_notification")
      val _columnIndexOfPresent: Int = getColumnIndexOrThrow(_stmt, "navigation_present")
      val _result: MainNavigationEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        // Values are read as longs and narrowed to Int, matching how bind stored them.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpNotification: Int
        _tmpNotification = _stmt.getLong(_columnIndexOfNotification).toInt()
        val _tmpPresent: Int
        _tmpPresent = _stmt.getLong(_columnIndexOfPresent).toInt()
        _result = MainNavigationEntity(
          id = _tmpId,
          notification = _tmpNotification,
          present = _tmpPresent,
        )
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Emits the current row or null, then emits again after each change to the table;
   * distinctUntilChanged drops a result equal to the previous one under data-class equality.
   */
  public override fun observe(): Flow<MainNavigationEntity?> {
    val _sql: String = "SELECT * FROM MainNavigationEntities"
    // The false flag means no transaction; the table array tells Room which invalidations re-run
    // this block.
    return (createFlow(__db, false, arrayOf("MainNavigationEntities")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "navigation_id")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "navigation_notification")
        val _columnIndexOfPresent: Int = getColumnIndexOrThrow(_stmt, "navigation_present")
        val _result: MainNavigationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNotification: Int
          _tmpNotification = _stmt.getLong(_columnIndexOfNotification).toInt()
          val _tmpPresent: Int
          _tmpPresent = _stmt.getLong(_columnIndexOfPresent).toInt()
          _result = MainNavigationEntity(
            id = _tmpId,
            notification = _tmpNotification,
            present = _tmpPresent,
          )
        } else {
          _result = null
        }
        _result
      }
    }).distinctUntilChanged()
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: MainNavigationCacheDataAccessObject_Impl, entity: MainNavigationEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfMainNavigationEntity.insert(connection, entity)
    }

      /**
       * Empty because every column maps from a plain Int and needs no type converter.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
