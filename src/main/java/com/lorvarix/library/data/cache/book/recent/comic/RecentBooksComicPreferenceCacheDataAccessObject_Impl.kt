/*
 * Implements the DAO above on a Room database: each method runs its SQL through performSuspending
 * on a connection that Room supplies, binding arguments by position. Inserts go through one
 * adapter built once in init and shared by insert and the static insertEntity. Reads and deletes
 * prepare a fresh statement on each call and close it through use.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import kotlin.reflect.KClass

@Suppress("unchecked_cast")
public class RecentBooksComicPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RecentBooksComicPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Because the statement is INSERT OR REPLACE, a second write for the same authority key
   * overwrites the earlier order instead of failing.
   */
  private val __insertAdapterOfRecentBooksComicPreferenceEntity: EntityInsertAdapter<RecentBooksComicPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentBooksComicPreferenceEntity = object : EntityInsertAdapter<RecentBooksComicPreferenceEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentBooksComicPreferenceEntities` (`preference_authority`,`preference_order`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentBooksComicPreferenceEntity) {
        statement.bindText(1, entity.authority)
        statement.bindText(2, entity.order)
      }
    }
  }

  /**
   * Passes false for read-only and true for transaction, so the write runs inside a transaction.
   */
  public override suspend fun insert(entity: RecentBooksComicPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentBooksComicPreferenceEntity.insert(_connection, entity)
  }

  public override suspend fun findOrder(authority: String): String? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT preference_order FROM RecentBooksComicPreferenceEntities WHERE preference_authority = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, authority)
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentBooksComicPreferenceEntities"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: RecentBooksComicPreferenceCacheDataAccessObject_Impl, entity: RecentBooksComicPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfRecentBooksComicPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
