/*
 * Forwards a chart request to RankingRepository, running the returned flow's upstream on
 * Dispatchers.IO while the collector keeps its own context.
 */
package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.ranking.RankingRepository

/**
 * 특정 차트의 만화를 가져오는 UseCase
 *
 * @param repository [RankingRepository]
 */
class DefaultGetRanking(private val repository: RankingRepository) : GetRanking {
    /**
     * Arguments pass through unchanged; offset and limit are not validated here.
     */
    override fun getRanking(
        tab: RankingTab,
        category: String,
        period: String,
        offset: Int,
        limit: Int
    ) = repository.get(tab, category, period, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
