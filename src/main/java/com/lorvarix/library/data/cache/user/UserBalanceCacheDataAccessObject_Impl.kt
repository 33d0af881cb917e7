/*
 * Implements the balance DAO on a RoomDatabase with five integer columns: an id and four counters.
 * insert binds every field through one adapter built in init, and clear deletes every row. Both
 * run through performSuspending on a writable connection inside a transaction. observeBalance
 * reads one row inside createFlow, which reruns the read whenever UserBalanceEntities is
 * invalidated, and drops results equal to the previous one. Each Int is widened to Long when bound
 * and narrowed back when read, so the column list, the bind indices and the read must change
 * together.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
internal class UserBalanceCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : UserBalanceCacheDataAccessObject {
  /**
   * Source of every connection used by the three operations; it is set once in init.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfUserBalanceEntity: EntityInsertAdapter<UserBalanceEntity>

  init {
    this.__db = database
    // INSERT OR REPLACE makes an insert with an existing user_balance_id overwrite that row, so
    // repeated inserts keep a single balance row per key.
    this.__insertAdapterOfUserBalanceEntity = object : EntityInsertAdapter<UserBalanceEntity>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `UserBalanceEntities` (`user_balance_id`,`user_balance_coin`,`user_balance_bonus_coin`,`user_balance_point`,`user_balance_free_rental_pass`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: UserBalanceEntity) {
        // Indices are 1-based and follow the column list. A shifted index would store, for
        // example, bonus coins in the coin column.
        statement.bindLong(1, entity.id.toLong())
        // Each counter is an Int widened to Long, because SQLite binds integers as 64-bit values.
        statement.bindLong(2, entity.coin.toLong())
        statement.bindLong(3, entity.bonusCoin.toLong())
        statement.bindLong(4, entity.point.toLong())
        statement.bindLong(5, entity.freeRentalPass.toLong())
      }
    }
  }

  /**
   * The adapter runs on a writable connection inside a transaction, and the caller suspends until
   * one is available.
   */
  public override suspend fun insert(entity: UserBalanceEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfUserBalanceEntity.insert(_connection, entity)
  }

  /**
   * The DELETE has no WHERE clause, so every balance row goes, and observers of observeBalance
   * then receive null.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "delete from UserBalanceEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // step runs the DELETE once, and finally closes the statement even if step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A change that leaves the row equal, by the entity's equals, does not reach collectors because
   * of distinctUntilChanged.
   */
  public override fun observeBalance(): Flow<UserBalanceEntity?> {
    val _sql: String = "select * from UserBalanceEntities"
    // false keeps the read outside a transaction. Listing UserBalanceEntities makes each insert or
    // clear rerun this block.
    return createFlow(this.__db, false, arrayOf("UserBalanceEntities")) {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All five indices are resolved by name before stepping. A renamed column throws here,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "user_balance_id")
        val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "user_balance_coin")
        val _columnIndexOfBonusCoin: Int = getColumnIndexOrThrow(_stmt, "user_balance_bonus_coin")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "user_balance_point")
        val _columnIndexOfFreeRentalPass: Int = getColumnIndexOrThrow(_stmt, "user_balance_free_rental_pass")
        val _result: UserBalanceEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCoin: Long
          _tmpCoin = _stmt.getLong(_columnIndexOfCoin)
          val _tmpBonusCoin: Long
          _tmpBonusCoin = _stmt.getLong(_columnIndexOfBonusCoin)
          val _tmpPoint: Long
          _tmpPoint = _stmt.getLong(_columnIndexOfPoint)
          val _tmpFreeRentalPass: Long
          _tmpFreeRentalPass = _stmt.getLong(_columnIndexOfFreeRentalPass)
          // Each Long is narrowed with toInt. Values written through insert started as Int, so
          // they come back unchanged: a stored coin of 250 reads back as 250.
          _result = UserBalanceEntity(
            id = _tmpId.toInt(),
            coin = _tmpCoin.toInt(),
            bonusCoin = _tmpBonusCoin.toInt(),
            point = _tmpPoint.toInt(),
            freeRentalPass = _tmpFreeRentalPass.toInt(),
          )
        } else {
          // An empty table emits null rather than throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a lookup or read throws.
        _stmt.close()
      }
    }.distinctUntilChanged()
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: UserBalanceCacheDataAccessObject_Impl, entity: UserBalanceEntity, connection: SQLiteConnection) {
      // The insert runs on the caller's connection without opening a transaction, so the caller
      // decides when it commits.
      impl.__insertAdapterOfUserBalanceEntity.insert(connection, entity)
    }

      /**
       * The list is empty because every column is an Int bound as a long, so no type converter is
       * needed.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
