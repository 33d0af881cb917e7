/*
 * Implements the adult-preference DAO on a RoomDatabase by preparing SQL on the connections Room
 * lends it. Both writes run through performSuspending on a writable connection inside a
 * transaction. insert reuses one adapter built in init, and its bind order must follow its column
 * list. observe wraps a one-row read in createFlow, which reruns it whenever
 * UserAdultPreferenceEntities is invalidated, and drops results equal to the previous one. The
 * Boolean preference is stored as the integer 1 or 0.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
internal class UserAdultPreferenceDataAccessObject_Impl(
  database: RoomDatabase,
) : UserAdultPreferenceDataAccessObject {
  /**
   * Source of every connection used by insert, clear and observe; it is set once in init.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfUserAdultPreferenceEntity: EntityInsertAdapter<UserAdultPreferenceEntity>

  init {
    this.__db = database
    // The adapter is built once per DAO and reused by every insert. INSERT OR REPLACE makes a
    // second insert with the same preference_id overwrite that row instead of failing on the key.
    this.__insertAdapterOfUserAdultPreferenceEntity = object : EntityInsertAdapter<UserAdultPreferenceEntity>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `UserAdultPreferenceEntities` (`preference_id`,`preference_adult`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: UserAdultPreferenceEntity) {
        // Parameters are 1-based and follow the column order in createQuery: 1 is preference_id
        // and 2 is preference_adult.
        statement.bindLong(1, entity.id.toLong())
        // SQLite has no separate Boolean type, so true is written as 1 and false as 0.
        val _tmp: Int = if (entity.adult) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
  }

  /**
   * performSuspending with isReadOnly false and inTransaction true runs the adapter inside a
   * transaction on a writable connection, and the caller suspends while it waits for that
   * connection.
   */
  public override suspend fun insert(entity: UserAdultPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfUserAdultPreferenceEntity.insert(_connection, entity)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "delete from UserAdultPreferenceEntities"
    // step runs the DELETE once, and finally closes the statement even if step throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A table change that leaves the row equal to the last one, by the entity's equals, is not
   * emitted again because of the distinctUntilChanged at the end.
   */
  public override fun observe(): Flow<UserAdultPreferenceEntity?> {
    val _sql: String = "select * from UserAdultPreferenceEntities"
    // false keeps the read outside a transaction. The table array tells Room which invalidations
    // make the flow run this block again, so every insert or clear re-emits.
    return createFlow(this.__db, false, arrayOf("UserAdultPreferenceEntities")) {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the read does not depend on column order. A missing
        // column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
        val _columnIndexOfAdult: Int = getColumnIndexOrThrow(_stmt, "preference_adult")
        val _result: UserAdultPreferenceEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdult: Boolean
          // Any nonzero integer reads as true, which matches the 1 written by bind: 1 gives true
          // and 0 gives false.
          _tmpAdult = _stmt.getLong(_columnIndexOfAdult).toInt() != 0
          // The id was widened with toLong on insert, so narrowing it back with toInt returns the
          // same Int for rows written through this DAO.
          _result = UserAdultPreferenceEntity(
            id = _tmpId.toInt(),
            adult = _tmpAdult,
          )
        } else {
          // An empty table, such as just after clear, emits null instead of throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }.distinctUntilChanged()
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: UserAdultPreferenceDataAccessObject_Impl, entity: UserAdultPreferenceEntity, connection: SQLiteConnection) {
      // The insert runs on the caller's connection without opening a transaction of its own, so
      // the caller controls when it commits.
      impl.__insertAdapterOfUserAdultPreferenceEntity.insert(connection, entity)
    }

      /**
       * The list is empty because both columns bind as longs, so no type converter is needed.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
