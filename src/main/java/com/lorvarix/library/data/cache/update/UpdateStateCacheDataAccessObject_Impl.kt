package com.lorvarix.library.data.cache.update

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.original.recent.CacheQueryFunction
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
    this.__insertAdapterOfUpdateStateSnoozeTimeEntity = object :
        EntityInsertAdapter<UpdateStateSnoozeTimeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UpdateStateSnoozeTimeEntities` (`update_check_snooze_time_id`,`time`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateStateSnoozeTimeEntity) {
        // Placeholders are 1-based and must follow the column list order: id first, then time.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.time)
      }
    }
  }

  public override fun observeSnoozeTime(): Flow<UpdateStateSnoozeTimeEntity?> {
    // Re-emits whenever UpdateStateSnoozeTimeEntities changes; false means the query runs outside
    // a transaction.
    return createFlow(__db, false, arrayOf("UpdateStateSnoozeTimeEntities"), CacheQueryFunction(13)) as Flow<UpdateStateSnoozeTimeEntity?>
  }

  public override suspend fun `insert`(entity: UpdateStateSnoozeTimeEntity) {
    // false marks a write (not read-only) connection; true wraps the insert in a transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUpdateStateSnoozeTimeEntity.insert(_connection, entity)
    }
  }

  public companion object {
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
