/*
 * Room table row storing a snooze time as a Long, keyed by an integer column that defaults to the
 * constant ID, with the time itself defaulting to 0L.
 */
package com.lorvarix.library.data.cache.billing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecommendCoinProductSnoozeTimeEntity.TABLE)
data class RecommendCoinProductSnoozeTimeEntity(
    @PrimaryKey
    @ColumnInfo(name = RECOMMEND_COIN_PRODUCT_SNOOZE_TIME_ID)
    val id: Int = ID,
    @ColumnInfo(name = SNOOZE_TIME)
    val snoozeTime: Long = 0L
) {
    companion object {
        const val TABLE = "RecommendCoinProductSnoozeTimeEntities"
        const val RECOMMEND_COIN_PRODUCT_SNOOZE_TIME_ID = "recommend_coin_product_snooze_time_id"
        const val SNOOZE_TIME = "snooze_time"

        /**
         * Default key 1; rows built without an explicit id all share this key.
         */
        const val ID = 1
    }
}
