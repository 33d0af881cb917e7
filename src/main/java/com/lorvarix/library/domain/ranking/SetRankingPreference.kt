package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow

/**
 * 랭킹 설정 정보를 갱신하는 UseCase 인터페이스
 */
interface SetRankingPreference {
    /**
     * Callers receive a Flow<*>; this contract does not fix the element type.
     */
    fun setRankingPreference(preference: RankingPreference): Flow<*>
}
