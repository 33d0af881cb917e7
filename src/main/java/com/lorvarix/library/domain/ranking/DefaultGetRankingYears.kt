package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.ranking.RankingRepository

/**
 * 랭킹의 연도 정보를 가져오는 UseCase
 *
 * @param repository [RankingRepository] 인터페이스 객체
 */
class DefaultGetRankingYears(private val repository: RankingRepository) : GetRankingYears {
    /**
     * language is forwarded unchecked, so empty or unusual values reach the repository as given.
     */
    override fun getRankingYears(language: String) =
        repository.getYears(language).flowOn(Dispatchers.IO)

    companion object
}
