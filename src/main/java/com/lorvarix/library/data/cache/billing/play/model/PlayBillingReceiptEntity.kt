/*
 * Room row for a cached Play receipt, keyed by its purchase token.
 */
package com.lorvarix.library.data.cache.billing.play.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CachePlayReceipt")
data class PlayBillingReceiptEntity(

    @PrimaryKey
    val purchaseToken: String,
    val paymentId: String

)
