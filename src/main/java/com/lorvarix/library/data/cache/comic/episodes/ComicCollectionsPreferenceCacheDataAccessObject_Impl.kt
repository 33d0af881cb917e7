/*
 * Implements the collections preference DAO on a Room database. The constructor builds one insert
 * adapter, and both insert and the companion's insertEntity run it. Writes go through
 * performSuspending, while observePreferences turns a SELECT into a flow that watches the table.
 * Because deleteAll clears that same table, observers then receive null.
 */
package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

@Suppress("CAST_NEVER_SUCCEEDS")
public class ComicCollectionsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicCollectionsPreferenceCacheDataAccessObject {
  /**
   * Set once in init; every statement and flow in this class runs against this database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfComicCollectionsPreferenceEntity:
      EntityInsertAdapter<ComicCollectionsPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicCollectionsPreferenceEntity = object :
        EntityInsertAdapter<ComicCollectionsPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComicCollectionsPreferenceEntities` (`preference_id`,`preference_order`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ComicCollectionsPreferenceEntity) {
        // Placeholder 1 gets the id widened to Long and placeholder 2 gets the order text,
        // matching the column list in createQuery.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.order)
      }
    }
  }

  /**
   * The flags ask for a writable connection and a transaction, so the insert commits as one unit.
   */
  public override suspend fun insert(entity: ComicCollectionsPreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicCollectionsPreferenceEntity.insert(_connection, entity)
  }

  public override fun observePreferences(): Flow<ComicCollectionsPreferenceEntity?> {
    val _sql: String = "SELECT * FROM ComicCollectionsPreferenceEntities"
    // The query reruns whenever ComicCollectionsPreferenceEntities changes, so each write emits the
    // first row again; an empty table yields null.
    return createFlow(__db, false, arrayOf("ComicCollectionsPreferenceEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, and a missing one throws, so the reads below do not depend on
        // column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _result: MutableList<ComicCollectionsPreferenceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ComicCollectionsPreferenceEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          // The id comes back as a SQLite Long and is narrowed with toInt, so an id written from
          // an Int round-trips, e.g. 7 → 7L → 7.
          _item = ComicCollectionsPreferenceEntity(_tmpId.toInt(),_tmpOrder)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs in finally, so the statement is released even when a column lookup or read throws.
        _stmt.close()
      }
    }.map { it.firstOrNull() }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ComicCollectionsPreferenceEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE yields no rows, so one step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ComicCollectionsPreferenceCacheDataAccessObject_Impl, entity: ComicCollectionsPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfComicCollectionsPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
