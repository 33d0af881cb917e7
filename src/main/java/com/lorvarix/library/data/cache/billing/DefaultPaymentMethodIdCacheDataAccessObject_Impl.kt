/*
 * Implements the default payment method DAO on RoomDatabase with statements prepared by hand. The
 * constructor builds one insert adapter that writes both columns, and the DAO insert and the
 * companion insertEntity share it. Each query runs inside performSuspending and closes its
 * statement in a finally block, so an exception never leaves a statement open. The read runs
 * read-only without a transaction, while delete and insert run as writes inside a transaction.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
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
public class DefaultPaymentMethodIdCacheDataAccessObject_Impl : DefaultPaymentMethodIdCacheDataAccessObject {
  /**
   * Database that supplies the connection for every query here.
   */
  private val __db: RoomDatabase

  /**
   * Built once in the constructor and reused for every insert.
   */
  private val __insertAdapterOfDefaultPaymentMethodIdEntity: EntityInsertAdapter<DefaultPaymentMethodIdEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfDefaultPaymentMethodIdEntity = object : EntityInsertAdapter<DefaultPaymentMethodIdEntity>() {
      // Column order here fixes the bind indexes: parameter 1 is default_payment_method_id and
      // parameter 2 is default_payment_id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DefaultPaymentMethodIdEntities` (`default_payment_method_id`,`default_payment_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DefaultPaymentMethodIdEntity) {
        // SQLite bind indexes start at 1; the Int id is widened to Long to fit bindLong.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.defaultPaymentId)
      }
    }
  }

  /**
   * performSuspending(__db, true, false) requests a read-only connection without a transaction.
   */
  public override suspend fun getDefaultPaymentMethodId(): DefaultPaymentMethodIdEntity? = performSuspending(__db, true, false) { _connection ->
    val _statement: SQLiteStatement = _connection.prepare("""
    |SELECT * FROM DefaultPaymentMethodIdEntities WHERE default_payment_method_id = 1
    """.trimMargin())
    try {
      // Columns are found by name, so a result missing either column throws here instead of
      // reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, """default_payment_method_id""")
      val _columnIndexOfDefaultPaymentId: Int = getColumnIndexOrThrow(_statement, """default_payment_id""")
      val _result: DefaultPaymentMethodIdEntity?
      if (_statement.step()) {
        // step() returned true, so a row exists; only this first row is read.
        val _tmpId: Long
        _tmpId = _statement.getLong(_columnIndexOfId)
        val _tmpDefaultPaymentId: String
        _tmpDefaultPaymentId = _statement.getText(_columnIndexOfDefaultPaymentId)
        // The Long key is narrowed back to Int; since the query matches key 1, the entity always
        // gets id = 1.
        _result = DefaultPaymentMethodIdEntity(id = _tmpId.toInt(), defaultPaymentId = _tmpDefaultPaymentId)
      } else {
        // No row under key 1 gives null rather than an exception.
        _result = null
      }
      _result
    } finally {
      // Runs on success and also when a column lookup or read throws.
      _statement.close()
    }
  }

  /**
   * The true last argument makes this write run inside a transaction.
   */
  public override suspend fun removeDefaultPaymentMethodId(): Unit = performSuspending(__db, false, true) { _connection ->
    val _statement: SQLiteStatement = _connection.prepare("""
    |DELETE FROM DefaultPaymentMethodIdEntities
    """.trimMargin())
    try {
      // With no WHERE clause this deletes every row in the table, not only key 1, so a later get
      // returns null.
      _statement.step()
    } finally {
      _statement.close()
    }
  }

  /**
   * The adapter binds model and runs INSERT OR REPLACE on the transaction's connection.
   */
  public override suspend fun insertDefaultPaymentMethodId(model: DefaultPaymentMethodIdEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDefaultPaymentMethodIdEntity.insert(_connection, model)
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: DefaultPaymentMethodIdCacheDataAccessObject_Impl, entity: DefaultPaymentMethodIdEntity, connection: SQLiteConnection) {
      // Skips performSuspending, so the caller owns the connection and any transaction around this
      // insert.
      impl.__insertAdapterOfDefaultPaymentMethodIdEntity.insert(connection, entity)
    }

      /**
       * Empty because the entity's columns are read and bound only as Long, Int and String, which
       * need no type converter.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
