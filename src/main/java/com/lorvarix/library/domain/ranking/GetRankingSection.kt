package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.Flow

/**
 * 랭킹 탭의 섹션을 가져오는 유즈 케이스 인터페이스입니다.
 */
interface GetRankingSection {
    /**
     * The star projection lets implementations return any Flow without fixing its element type.
     */
    fun getRankingSection(tab: RankingTab, section: String?): Flow<*>
}
