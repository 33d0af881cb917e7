package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.ranking.RankingRepository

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
        repository.getCachedRanking().flowOn(Dispatchers.IO)

    companion object
}
