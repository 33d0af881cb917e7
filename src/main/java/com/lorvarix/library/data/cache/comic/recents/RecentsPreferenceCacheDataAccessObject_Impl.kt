/*
 * Implements the recents-preference DAO over one RoomDatabase. insert passes the entity to the
 * companion's insertEntity inside a writable transaction, where the INSERT OR REPLACE adapter
 * binds the id, filter and order. getPreference reads read-only outside a transaction, while clear
 * writes inside one.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episodes.CacheStatementDispatcher
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class RecentsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RecentsPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentsPreferenceEntity:
      EntityInsertAdapter<RecentsPreferenceEntity> = object :
      EntityInsertAdapter<RecentsPreferenceEntity>() {
    // setRecentsPreferenceFlow writes id 1, so replace on conflict keeps one preference row:
    // saving twice overwrites the filter and order instead of adding a row.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RecentsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: RecentsPreferenceEntity) {
      // Bind order matches the column list: 1 is the id, 2 the filter, 3 the order.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.filter)
      statement.bindText(3, entity.order)
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun insert(entity: RecentsPreferenceEntity): Unit = performSuspending(__db,
      false, true) { _connection: SQLiteConnection -> insertEntity(this@RecentsPreferenceCacheDataAccessObject_Impl, entity, _connection) }

  /**
   * Runs read-only and outside a transaction, with isReadOnly true and inTransaction false.
   */
  public override suspend fun getPreference(): RecentsPreferenceEntity? {
    return performSuspending(__db, true, false, CacheStatementDispatcher(6)) as RecentsPreferenceEntity?
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true,
      CacheStatementDispatcher(7)) as Unit

  public companion object {
      /**
       * No type converters are needed, because every bound column is a plain Long or text.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Runs the insert of [entity] on the connection opened by [insert].
    @JvmStatic
    public fun insertEntity(impl: RecentsPreferenceCacheDataAccessObject_Impl,
        entity: RecentsPreferenceEntity, _connection: SQLiteConnection) {
      impl.__insertAdapterOfRecentsPreferenceEntity.insert(_connection, entity)
    }
  }
}
