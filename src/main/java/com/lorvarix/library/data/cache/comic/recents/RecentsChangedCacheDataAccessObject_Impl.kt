/*
 * Implements the recents-changed DAO over one RoomDatabase. insert runs the companion's
 * insertEntity, and through it the INSERT OR REPLACE adapter, inside a writable transaction.
 * observe watches the RecentsChangedEntities table and drops repeated empty entries. clear also
 * goes through performSuspending.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episodes.CacheStatementDispatcher
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class RecentsChangedCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RecentsChangedCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentsChangedEntity: EntityInsertAdapter<RecentsChangedEntity> =
      object : EntityInsertAdapter<RecentsChangedEntity>() {
    // An insert whose recents_changed_id is already taken overwrites that row instead of failing.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RecentsChangedEntities` (`recents_changed_id`,`recents_changed_comic`) VALUES (?,?)"

    public override fun bind(statement: SQLiteStatement, entity: RecentsChangedEntity) {
      // Placeholders are 1-based and follow the column order in createQuery: the id first, then
      // the comic.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.comicId)
    }
  }

  init {
    this.__db = __db
  }

  /**
   * The arguments are read-only false and in-transaction true, so insertEntity runs inside a
   * writable transaction on __db.
   */
  public override suspend fun insert(entity: RecentsChangedEntity): Unit = performSuspending(__db,
      false, true) { _connection: SQLiteConnection -> insertEntity(this@RecentsChangedCacheDataAccessObject_Impl, entity, _connection) }

  /**
   * Two emissions in a row count as duplicates only when both comic ids are null or empty. For
   * example, null followed by "" is dropped, while "a" followed by "a" still emits twice; the flow
   * re-queries when RecentsChangedEntities changes.
   */
  public override fun observe(): Flow<RecentsChangedEntity?> {
    return (createFlow(__db, false, arrayOf("RecentsChangedEntities"),
        CacheStatementDispatcher(5)) as Flow<RecentsChangedEntity?>)
        .distinctUntilChanged { old, new -> old?.comicId.orEmpty().let { previous -> new?.comicId.orEmpty().let { current -> current == "" && current == previous } } }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true,
      CacheStatementDispatcher(4)) as Unit

  public companion object {
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Runs the insert of [entity] on the connection opened by [insert].
    @JvmStatic
    public fun insertEntity(impl: RecentsChangedCacheDataAccessObject_Impl,
        entity: RecentsChangedEntity, _connection: SQLiteConnection) {
      impl.__insertAdapterOfRecentsChangedEntity.insert(_connection, entity)
    }
  }
}
