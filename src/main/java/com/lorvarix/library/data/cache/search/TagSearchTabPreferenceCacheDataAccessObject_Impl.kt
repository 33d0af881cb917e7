/*
 * Runs the tab-preference queries on a Room database. One insert adapter, built at construction,
 * binds both text columns into an INSERT OR REPLACE. getTab and clear prepare their own statements
 * on each call. The three DAO methods all go through performSuspending, so callers suspend while
 * Room supplies the connection.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity
import kotlin.reflect.KClass

@Suppress("unchecked_cast")
class TagSearchTabPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : TagSearchTabPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert, including the companion's insertEntity.
   */
  private val __insertAdapterOfTagSearchTabPreferenceEntity:
      EntityInsertAdapter<TagSearchTabPreferenceEntity>

  init {
    this.__db = __db
    __insertAdapterOfTagSearchTabPreferenceEntity =
        object : EntityInsertAdapter<TagSearchTabPreferenceEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `TagSearchTabPreferenceEntities` (`preference_language_with_country`,`preference_tab`) VALUES (?,?)"

          // Indexes 1 and 2 follow the column order in the INSERT text, so changing one requires
          // changing the other.
          protected override fun bind(statement: SQLiteStatement, entity: TagSearchTabPreferenceEntity) {
            statement.bindText(1, entity.languageWithCountry)
            statement.bindText(2, entity.tab)
          }
        }
  }

  /**
   * Runs writable and inside a transaction. Because the key is the primary key, inserting (k, A)
   * and then (k, B) leaves one row with tab B.
   */
  public override suspend fun insert(TagSearchTabPreferenceEntity: TagSearchTabPreferenceEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTagSearchTabPreferenceEntity.insert(_connection,
        TagSearchTabPreferenceEntity)
  }

  public override suspend fun getTab(languageWithCountry: String): TagSearchTabPreferenceEntity? {
    val _sql: String = "SELECT * FROM TagSearchTabPreferenceEntities WHERE preference_language_with_country = ? LIMIT 1"
    // Read-only and without a transaction, since it only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageWithCountry)
        // Indexes are resolved by name and throw if a column is missing from the result.
        val _columnIndexOfLanguageWithCountry: Int = getColumnIndexOrThrow(_stmt,
            "preference_language_with_country")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "preference_tab")
        val _result: TagSearchTabPreferenceEntity?
        if (_stmt.step()) {
          val _tmpLanguageWithCountry: String
          _tmpLanguageWithCountry = _stmt.getText(_columnIndexOfLanguageWithCountry)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          _result = TagSearchTabPreferenceEntity(_tmpLanguageWithCountry, _tmpTab)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closes the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for all keys in a writable transaction.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM TagSearchTabPreferenceEntities"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: TagSearchTabPreferenceCacheDataAccessObject_Impl, entity: TagSearchTabPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfTagSearchTabPreferenceEntity.insert(connection, entity)
    }

      /**
       * Empty because both columns are plain text bound directly.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
