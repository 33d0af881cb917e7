package com.lorvarix.library.data.cache.ranking

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow

interface RankingCacheDataSource {

    /**
     * With nothing stored, the default tab is stored and emitted.
     */
    fun getPreference(): Flow<RankingPreference>

    fun setPreference(preference: RankingPreference): Flow<RankingPreference>

}
