package com.lorvarix.library.data.cache.ranking

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow

interface RankingCacheDataSource {

    /**
     * The element type is nullable, so collectors must handle a missing stored preference.
     */
    fun observePreference(): Flow<RankingPreferenceEntity?>

    fun savePreference(preference: RankingPreference): Flow<Unit>

}
