package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

/**
 * 특정 차트의 만화를 가져오는 UseCase
 *
 * @param repository [RankingRepository]
 */
class DefaultGetRanking(private val repository: RankingRepository) : GetRanking {
    /**
     * category and period are both Strings passed positionally, so swapping them still compiles.
     */
    override fun getRanking(
        tab: RankingTab,
        category: String,
        period: String,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.get(tab, category, period, offset, limit), O_2.a)

    companion object
}
