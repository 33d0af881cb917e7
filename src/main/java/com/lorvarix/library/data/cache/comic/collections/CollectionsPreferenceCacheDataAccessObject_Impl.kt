package com.lorvarix.library.data.cache.comic.collections

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CollectionsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : CollectionsPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfCollectionsPreferenceEntity: EntityInsertAdapter<CollectionsPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCollectionsPreferenceEntity = object : EntityInsertAdapter<CollectionsPreferenceEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CollectionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CollectionsPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
        statement.bindText(3, entity.order)
      }
    }
  }

  public override suspend fun insertPreference(preference: CollectionsPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollectionsPreferenceEntity.insert(_connection, preference)
  }

  public override suspend fun deletePreference(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CollectionsPreferenceEntities WHERE preference_id = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getPreference(): CollectionsPreferenceEntity? {
    val _sql: String = "SELECT * FROM CollectionsPreferenceEntities WHERE preference_id = 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _result: CollectionsPreferenceEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilter: String
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          _result = CollectionsPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: CollectionsPreferenceCacheDataAccessObject_Impl, entity: CollectionsPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfCollectionsPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
