package com.lorvarix.library.data.cache.comic.rental

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RentalsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : RentalsPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfRentalsPreferenceEntity: EntityInsertAdapter<RentalsPreferenceEntity>
    = object : EntityInsertAdapter<RentalsPreferenceEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RentalsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RentalsPreferenceEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.filter)
      statement.bindText(3, entity.order)
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun insertPreference(rentalsPreferenceEntity: RentalsPreferenceEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRentalsPreferenceEntity.insert(_connection, rentalsPreferenceEntity)
  }

  public override suspend fun getPreference(): RentalsPreferenceEntity? {
    val _sql: String = "SELECT * FROM RentalsPreferenceEntities WHERE preference_id = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _result: RentalsPreferenceEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilter: String
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          _result = RentalsPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RentalsPreferenceEntities"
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
    public fun insertEntity(impl: RentalsPreferenceCacheDataAccessObject_Impl, entity: RentalsPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfRentalsPreferenceEntity.insert(connection, entity)
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
