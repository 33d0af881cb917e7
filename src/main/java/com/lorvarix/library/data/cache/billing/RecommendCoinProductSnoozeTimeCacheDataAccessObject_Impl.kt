/*
 * Implements the snooze-time DAO on RoomDatabase with statements prepared by hand. One insert
 * adapter, built in the constructor, writes the key and the snooze time, and both the DAO insert
 * and the companion insertEntity use it. Each query runs inside performSuspending and closes its
 * statement in a finally block. The read is read-only without a transaction, while delete and
 * insert are writes inside a transaction.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import kotlin.reflect.KClass

@Suppress(
    names = [
        "CAST_NEVER_SUCCEEDS",
        "PrivatePropertyName",
        "RedundantVisibilityModifier",
        "UNCHECKED_CAST",
        "LocalVariableName",
        "REDUNDANT_PROJECTION",
        "RemoveRedundantQualifierName",
        "UNNECESSARY_NOT_NULL_ASSERTION",
        "UNUSED_ANONYMOUS_PARAMETER"
    ]
)
public class RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl : RecommendCoinProductSnoozeTimeCacheDataAccessObject {
  /**
   * Database whose connections run every query in this class.
   */
  private val __db: RoomDatabase

  /**
   * Created once per instance and shared by both insert paths.
   */
  private val __insertAdapterOfRecommendCoinProductSnoozeTimeEntity:
      EntityInsertAdapter<RecommendCoinProductSnoozeTimeEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfRecommendCoinProductSnoozeTimeEntity = object :
        EntityInsertAdapter<RecommendCoinProductSnoozeTimeEntity>() {
      // Column order sets the binds: parameter 1 is recommend_coin_product_snooze_time_id and
      // parameter 2 is snooze_time.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecommendCoinProductSnoozeTimeEntities` (`recommend_coin_product_snooze_time_id`,`snooze_time`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: RecommendCoinProductSnoozeTimeEntity) {
        // Bind indexes start at 1; the Int key is widened to Long, while snoozeTime is already a
        // Long and is bound as is.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.snoozeTime)
      }
    }
  }

  /**
   * Arguments false and true make this a write run inside a transaction.
   */
  public override suspend fun removeRecommendCoinProductSnoozeTime(): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _statement: SQLiteStatement = _connection.prepare("""
    |DELETE FROM RecommendCoinProductSnoozeTimeEntities
    """.trimMargin())
    try {
      // Without a WHERE clause every row is deleted, so the next get returns null until a new
      // insert.
      _statement.step()
    } finally {
      _statement.close()
    }
  }

  /**
   * Arguments true and false request a read-only connection with no transaction.
   */
  public override suspend fun getRecommendCoinProductSnoozeTime(): RecommendCoinProductSnoozeTimeEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _statement: SQLiteStatement = _connection.prepare("""
    |SELECT * FROM RecommendCoinProductSnoozeTimeEntities WHERE recommend_coin_product_snooze_time_id = 1
    """.trimMargin())
    try {
      // Lookup by name throws if either column is missing rather than returning a wrong index.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, """recommend_coin_product_snooze_time_id""")
      val _columnIndexOfSnoozeTime: Int = getColumnIndexOrThrow(_statement, """snooze_time""")
      val _result: RecommendCoinProductSnoozeTimeEntity?
      if (_statement.step()) {
        // Reached only when step() found a row; any further rows are not read.
        val _tmpId: Long
        _tmpId = _statement.getLong(_columnIndexOfId)
        val _tmpSnoozeTime: Long
        _tmpSnoozeTime = _statement.getLong(_columnIndexOfSnoozeTime)
        // Example: a stored row with key 1 and snooze_time 5000 becomes
        // RecommendCoinProductSnoozeTimeEntity(id = 1, snoozeTime = 5000).
        _result = RecommendCoinProductSnoozeTimeEntity(id = _tmpId.toInt(), snoozeTime = _tmpSnoozeTime)
      } else {
        // An empty result gives null, not an exception.
        _result = null
      }
      _result
    } finally {
      // Frees the statement whether reading succeeded or threw.
      _statement.close()
    }
  }

  /**
   * Runs the adapter's INSERT OR REPLACE on the connection of this write transaction.
   */
  public override suspend fun insertRecommendCoinProductSnoozeTime(entity: RecommendCoinProductSnoozeTimeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecommendCoinProductSnoozeTimeEntity.insert(_connection, entity)
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl, entity: RecommendCoinProductSnoozeTimeEntity, connection: SQLiteConnection) {
      // Uses the caller's connection directly, so no transaction is opened here and the caller
      // controls it.
      impl.__insertAdapterOfRecommendCoinProductSnoozeTimeEntity.insert(connection, entity)
    }

      /**
       * Empty because the columns are read and bound only as Long and Int, which need no type
       * converter.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
