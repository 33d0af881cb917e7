package com.lorvarix.library.data.cache.comic.collections

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CollectionsSearchCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : CollectionsSearchCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfCollectionsSearchEntity: EntityInsertAdapter<CollectionsSearchEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCollectionsSearchEntity = object : EntityInsertAdapter<CollectionsSearchEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CollectionsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CollectionsSearchEntity) {
        statement.bindLong(1, entity.hash.toLong())
        statement.bindText(2, entity.query)
      }
    }
  }

  public override suspend fun insertSearch(search: CollectionsSearchEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollectionsSearchEntity.insert(_connection, search)
  }

  public override suspend fun deleteSearch(hash: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CollectionsSearchEntities WHERE search_hash = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, hash.toLong())
      _stmt.step()
    }
  }

  public override suspend fun deleteAllSearch(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CollectionsSearchEntities"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeSearch(hash: Int): Flow<CollectionsSearchEntity?> {
    val _sql: String = "SELECT * FROM CollectionsSearchEntities WHERE search_hash = ?"
    return (createFlow(__db, false, arrayOf("CollectionsSearchEntities")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, hash.toLong())
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "search_hash")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_query")
        val _result: CollectionsSearchEntity?
        if (_stmt.step()) {
          val _tmpHash: Int
          _tmpHash = _stmt.getLong(_columnIndexOfHash).toInt()
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          _result = CollectionsSearchEntity(_tmpHash,_tmpQuery)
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
    public fun insertEntity(impl: CollectionsSearchCacheDataAccessObject_Impl, entity: CollectionsSearchEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfCollectionsSearchEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
