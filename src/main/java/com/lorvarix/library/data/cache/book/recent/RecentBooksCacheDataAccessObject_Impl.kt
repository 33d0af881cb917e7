/*
 * Implements the recent-books DAO on the Room database. Writes run through performSuspending on a
 * writable connection inside a transaction, either inserting with the shared adapter or deleting
 * every row. Reads are exposed as a Flow built by createFlow, which re-runs the select whenever
 * RecentBooksPreferenceEntities changes. As a result, a clear or insert made through this DAO
 * leads to a fresh list being emitted.
 */
package com.lorvarix.library.data.cache.book.recent

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentBooksCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RecentBooksCacheDataAccessObject {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfRecentBooksPreferenceEntity:
      EntityInsertAdapter<RecentBooksPreferenceEntity> = RecentBooksPreferenceEntityInsertAdapter()

  public override suspend fun deleteAllPreferences(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM RecentBooksPreferenceEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Nothing is queried until the Flow is collected, and each re-run builds the complete list
   * rather than a diff.
   */
  public override fun observeAllPreferences(): Flow<List<RecentBooksPreferenceEntity>> {
    val _sql: String = "SELECT * FROM RecentBooksPreferenceEntities"
    // The false argument keeps the select out of a transaction, and the array names the only table
    // whose changes trigger a re-query.
    return (createFlow(__db, false, arrayOf("RecentBooksPreferenceEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfAuthority: Int = getColumnIndexOrThrow(_stmt, "preference_authority")
        val _result: MutableList<RecentBooksPreferenceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentBooksPreferenceEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAuthority: String
          _tmpAuthority = _stmt.getText(_columnIndexOfAuthority)
          // The id is stored as a 64-bit integer and narrowed with toInt, so a stored 2147483648
          // would come back as -2147483648. Values written by the adapter come from an Int and
          // round-trip unchanged.
          _item = RecentBooksPreferenceEntity(_tmpId.toInt(),_tmpAuthority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }).distinctUntilChanged()
  }

  public override suspend fun insertPreference(entity: RecentBooksPreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentBooksPreferenceEntity.insert(_connection, entity)
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: RecentBooksCacheDataAccessObject_Impl, entity: RecentBooksPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfRecentBooksPreferenceEntity.insert(connection, entity)
    }

      /**
       * No type converters are needed, because both columns map to plain integer and text types.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
