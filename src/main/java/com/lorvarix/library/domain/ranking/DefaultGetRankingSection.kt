package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.ranking.RankingRepository

/**
 * 랭킹 탭의 섹션을 가져오는 유즈 케이스입니다.
 */
class DefaultGetRankingSection(private val repository: RankingRepository) : GetRankingSection {
    /**
     * Unlike its siblings, this returns the repository result directly without passing it through
     * flowOn.
     */
    override fun getRankingSection(tab: RankingTab, section: String?) =
        repository.getSection(tab, section)

    companion object
}
