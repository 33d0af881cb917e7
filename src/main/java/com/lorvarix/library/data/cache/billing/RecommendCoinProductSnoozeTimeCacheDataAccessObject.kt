/*
 * Declares Room access to a table storing the recommend-coin-product snooze time, read from the
 * row keyed 1 and cleared as a whole.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity

@Dao
interface RecommendCoinProductSnoozeTimeCacheDataAccessObject {
    /**
     * Removes all rows, not only key 1.
     */
    @Query("DELETE FROM RecommendCoinProductSnoozeTimeEntities")
    suspend fun removeRecommendCoinProductSnoozeTime()

    /**
     * Returns null when nothing is stored under key 1, so callers must handle a missing snooze
     * time.
     */
    @Query("SELECT * FROM RecommendCoinProductSnoozeTimeEntities WHERE recommend_coin_product_snooze_time_id = 1")
    suspend fun getRecommendCoinProductSnoozeTime(): RecommendCoinProductSnoozeTimeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecommendCoinProductSnoozeTime(entity: RecommendCoinProductSnoozeTimeEntity)
}
