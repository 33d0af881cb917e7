package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.ranking.RankingRepository

/**
 * 랭킹 설정 정보를 갱신하는 UseCase
 *
 * @param repository [RankingRepository] 인터페이스 객체
 */
class DefaultSetRankingPreference(private val repository: RankingRepository) :
    SetRankingPreference {
    /**
     * Returns getCachedRankingByPreference's result directly, without flowOn, so that call must
     * itself yield an i<*>.
     */
    override fun setRankingPreference(preference: RankingPreference) =
        repository.getCachedRankingByPreference(preference)

    companion object
}
