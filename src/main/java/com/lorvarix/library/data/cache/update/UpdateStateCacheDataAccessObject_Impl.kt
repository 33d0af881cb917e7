/*
 * Implements the snooze time DAO on a RoomDatabase. The init block builds one insert adapter whose
 * INSERT OR REPLACE binds the id and then the time. insert runs that adapter on a writer
 * connection through performSuspending, and the companion exposes the same adapter for a
 * connection the caller already holds. observeSnoozeTime returns a flow that reruns the select
 * each time the table changes and yields the row or null.
 */
package com.lorvarix.library.data.cache.update

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class UpdateStateCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : UpdateStateCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfUpdateStateSnoozeTimeEntity: EntityInsertAdapter<UpdateStateSnoozeTimeEntity>

  init {
    this.__db = __db
    // Built once and shared by both insert paths. REPLACE means a second write with id 1
    // overwrites the existing row rather than failing on the primary key.
    this.__insertAdapterOfUpdateStateSnoozeTimeEntity = object :
        EntityInsertAdapter<UpdateStateSnoozeTimeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UpdateStateSnoozeTimeEntities` (`update_check_snooze_time_id`,`time`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateStateSnoozeTimeEntity) {
        // Bind positions are 1-based and follow the column list, so the id goes first and the time
        // second.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.time)
      }
    }
  }

  public override fun observeSnoozeTime(): Flow<UpdateStateSnoozeTimeEntity?> {
    // Re-emits whenever UpdateStateSnoozeTimeEntities changes; false means the query runs outside
    // a transaction.
    // The id 1 is written into the SQL rather than bound. LIMIT 1 stops after the first match.
    val _sql: String = "SELECT * FROM UpdateStateSnoozeTimeEntities WHERE update_check_snooze_time_id = 1 LIMIT 1"
    return createFlow(__db, false, arrayOf("UpdateStateSnoozeTimeEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looks up columns by name and throws if a column is missing, so the column order in
        // SELECT * does not matter.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "update_check_snooze_time_id")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        // step returns false when no row has id 1, so the flow emits null until the first insert.
        if (_stmt.step()) {
          UpdateStateSnoozeTimeEntity(_stmt.getLong(_cursorIndexOfId).toInt(), _stmt.getLong(_cursorIndexOfTime))
        } else {
          null
        }
      } finally {
        // Closed in finally, so the statement is released even when a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun `insert`(entity: UpdateStateSnoozeTimeEntity) {
    // The flags mean not read-only and run inside a transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUpdateStateSnoozeTimeEntity.insert(_connection, entity)
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: UpdateStateCacheDataAccessObject_Impl, entity: UpdateStateSnoozeTimeEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfUpdateStateSnoozeTimeEntity.insert(connection, entity)
    }

      /**
       * Both columns are plain integers, so no type converters are needed.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
