package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

/**
 * 랭킹 설정 값을 가져오는 UseCase
 *
 * @param repository [RankingRepository] 인터페이스 객체
 */
class DefaultGetRankingPreference(private val repository: RankingRepository) : GetRankingPreference {
    /**
     * The inferred return type must stay an i<*> to satisfy the interface override.
     */
    override operator fun invoke() =
        s_2.z(repository.getCachedRanking(), O_2.a)

    companion object
}
