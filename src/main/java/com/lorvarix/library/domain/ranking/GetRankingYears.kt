package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.flow.Flow

/**
 * 랭킹의 연도 정보를 가져오는 UseCase 인터페이스
 */
interface GetRankingYears {
    /**
     * Callers receive Flow<*>, so the element type is unknown at compile time.
     */
    fun getRankingYears(language: String): Flow<*>
}
