package com.lorvarix.library.data.cache.calendar

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CalendarPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : CalendarPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfCalendarPreferenceEntity: EntityInsertAdapter<CalendarPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCalendarPreferenceEntity = object : EntityInsertAdapter<CalendarPreferenceEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CalendarPreferenceEntities` (`preference_id`,`preference_filter`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CalendarPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.filter)
      }
    }
  }

  public override suspend fun insertPreference(preference: CalendarPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCalendarPreferenceEntity.insert(_connection, preference)
  }

  public override suspend fun deletePreference(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CalendarPreferenceEntities WHERE preference_id = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getPreference(): CalendarPreferenceEntity? {
    val _sql: String = "SELECT * FROM CalendarPreferenceEntities WHERE preference_id = 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
        val _result: CalendarPreferenceEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilter: String
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
          _result = CalendarPreferenceEntity(_tmpId,_tmpFilter)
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
    public fun insertEntity(impl: CalendarPreferenceCacheDataAccessObject_Impl, entity: CalendarPreferenceEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfCalendarPreferenceEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
