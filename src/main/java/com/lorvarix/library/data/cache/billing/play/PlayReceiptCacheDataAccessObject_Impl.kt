/*
 * Implements the receipt DAO against the Room database, running each operation inside
 * performSuspending on a connection it borrows for that call. Inserts and deletes ask for a
 * writable connection inside a transaction, while the read asks for a read-only one without a
 * transaction. Inserts go through the shared insert adapter. The read and the delete prepare their
 * own SQL, step it, and close the statement in finally even when stepping throws.
 */
package com.lorvarix.library.data.cache.billing.play

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlayReceiptCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : PlayReceiptCacheDataAccessObject {
  private val __db: RoomDatabase = __db

  /**
   * All inserts reuse this one adapter instance, including the companion helper.
   */
  private val __insertAdapterOfPlayBillingReceiptEntity: EntityInsertAdapter<PlayBillingReceiptEntity>
        = PlayBillingReceiptEntityInsertAdapter()

  public override suspend fun insertReceipts(receipts: ArrayList<PlayBillingReceiptEntity>): Unit {
    // For a list of three receipts, the adapter binds and steps the statement three times within a
    // single transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPlayBillingReceiptEntity.insert(_connection, receipts)
    }
  }

  public override suspend fun getAllReceipts(): List<PlayBillingReceiptEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM CachePlayReceipt"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // rather than reading the wrong field.
      val _columnIndexOfPurchaseToken: Int = getColumnIndexOrThrow(_stmt, "purchaseToken")
      val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
      val _result: MutableList<PlayBillingReceiptEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpPurchaseToken: String = _stmt.getText(_columnIndexOfPurchaseToken)
        val _tmpPaymentId: String = _stmt.getText(_columnIndexOfPaymentId)
        _result.add(PlayBillingReceiptEntity(_tmpPurchaseToken, _tmpPaymentId))
      }
      // An empty table yields an empty list.
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteReceipt(purchaseToken: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CachePlayReceipt WHERE purchaseToken = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, purchaseToken)
      // A token with no matching row deletes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: PlayReceiptCacheDataAccessObject_Impl, entity: ArrayList<PlayBillingReceiptEntity>, connection: SQLiteConnection) {
      impl.__insertAdapterOfPlayBillingReceiptEntity.insert(connection, entity)
    }
  }
}
