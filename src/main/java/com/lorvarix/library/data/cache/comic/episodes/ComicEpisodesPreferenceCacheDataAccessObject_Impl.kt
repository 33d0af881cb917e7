/*
 * Implements the episodes preference DAO on a Room database. The constructor builds a single
 * insert adapter, which insert and the companion's insertEntity share. Writes run through
 * performSuspending, and observePreferences wraps a SELECT in a flow that watches the table.
 * Because deleteAll empties that table, observers next see null.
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
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

@Suppress("CAST_NEVER_SUCCEEDS")
public class ComicEpisodesPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodesPreferenceCacheDataAccessObject {
  /**
   * Assigned once in init; all statements and flows here run against it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfComicEpisodesPreferenceEntity:
      EntityInsertAdapter<ComicEpisodesPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodesPreferenceEntity = object :
        EntityInsertAdapter<ComicEpisodesPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComicEpisodesPreferenceEntities` (`preference_id`,`preference_order`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ComicEpisodesPreferenceEntity) {
        // The bind order must follow createQuery's column list: first the id as Long, then the
        // order string.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.order)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction, so the insert commits
   * atomically.
   */
  public override suspend fun insert(entity: ComicEpisodesPreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodesPreferenceEntity.insert(_connection, entity)
  }

  public override fun observePreferences(): Flow<ComicEpisodesPreferenceEntity?> {
    val _sql: String = "SELECT * FROM ComicEpisodesPreferenceEntities"
    // Watching ComicEpisodesPreferenceEntities reruns the query on every change to it, emitting
    // the first row again; no rows gives null.
    return createFlow(__db, false, arrayOf("ComicEpisodesPreferenceEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column lookup is by name and throws if the column is absent, so the reads don't rely
        // on table column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _result: MutableList<ComicEpisodesPreferenceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ComicEpisodesPreferenceEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          // The stored Long id is narrowed with toInt, so any Int id round-trips, e.g. 42 → 42L →
          // 42.
          _item = ComicEpisodesPreferenceEntity(_tmpId.toInt(),_tmpOrder)
          _result.add(_item)
        }
        _result
      } finally {
        // Placed in finally so the statement closes even if the lookup or read fails.
        _stmt.close()
      }
    }.map { it.firstOrNull() }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ComicEpisodesPreferenceEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // DELETE returns no rows; one step executes it fully.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ComicEpisodesPreferenceCacheDataAccessObject_Impl, entity: ComicEpisodesPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfComicEpisodesPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
