package com.lorvarix.library.data.cache.comic.rental

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RentalsSearchCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RentalsSearchCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfRentalsSearchEntity: EntityInsertAdapter<RentalsSearchEntity> =
      object : EntityInsertAdapter<RentalsSearchEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RentalsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RentalsSearchEntity) {
      statement.bindLong(1, entity.hash.toLong())
      statement.bindText(2, entity.query)
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun insertSearch(rentalsSearchEntity: RentalsSearchEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRentalsSearchEntity.insert(_connection, rentalsSearchEntity)
  }

  public override suspend fun deleteSearch(hash: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RentalsSearchEntities WHERE search_hash = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, hash.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun observeSearch(hash: Int): Flow<RentalsSearchEntity?> {
    val _sql: String = "SELECT * FROM RentalsSearchEntities WHERE search_hash = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("RentalsSearchEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, hash.toLong())
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "search_hash")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "search_query")
        val _result: RentalsSearchEntity?
        if (_stmt.step()) {
          val _tmpHash: Int
          _tmpHash = _stmt.getLong(_columnIndexOfHash).toInt()
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          _result = RentalsSearchEntity(_tmpHash,_tmpQuery)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }.distinctUntilChanged()
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RentalsSearchEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: RentalsSearchCacheDataAccessObject_Impl, entity: RentalsSearchEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfRentalsSearchEntity.insert(connection, entity)
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
