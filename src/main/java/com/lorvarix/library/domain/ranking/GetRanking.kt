package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.Flow

/**
 * 만화 랭킹을 가져오는 UseCase 인터페이스
 */
interface GetRanking {
    /**
     * 특정 차트의 만화를 가져옵니다.
     */
    fun getRanking(tab: RankingTab, category: String, period: String, offset: Int, limit: Int): Flow<*>
}
