/*
 * Room row recording an impressionTime for each adId, its key.
 */
package com.obleria.sdk.room.cap

import androidx.room.Entity

@Entity(tableName = "impression_cap", primaryKeys = ["adId"])
internal data class ImpressionCap(
    val adId: Long = 0,
    val impressionTime: Long = 0
)
