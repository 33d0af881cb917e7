/*
 * Declares the ranking preference data access object: it writes one entity, reads the stored one
 * or null, and deletes every row.
 */
package com.lorvarix.library.data.cache.ranking

import androidx.room.Dao
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity

@Dao
interface RankingCacheDataAccessObject {

    suspend fun insertPreference(entity: RankingPreferenceEntity)

    suspend fun getPreference(): RankingPreferenceEntity?

    suspend fun clear()

}
