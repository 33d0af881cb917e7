/*
 * Writes receipt entities into the CachePlayReceipt table by binding each entity's two fields into
 * one insert-or-replace statement.
 */
package com.lorvarix.library.data.cache.billing.play

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PlayBillingReceiptEntityInsertAdapter() :
    EntityInsertAdapter<PlayBillingReceiptEntity>() {
  /**
   * If a row with the same purchaseToken already exists, the new row replaces it instead of the
   * insert failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `CachePlayReceipt` (`purchaseToken`,`paymentId`) VALUES (?,?)"

  /**
   * Placeholder indexes start at 1 and follow the column order in the query above.
   */
  protected override fun bind(statement: SQLiteStatement, entity: PlayBillingReceiptEntity) {
    statement.bindText(1, entity.purchaseToken)
    statement.bindText(2, entity.paymentId)
  }
}
