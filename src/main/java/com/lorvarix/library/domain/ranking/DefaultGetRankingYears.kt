package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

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
        s_2.z(repository.getYears(language), O_2.a)

    companion object
}
