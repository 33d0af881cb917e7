package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.flow.Flow

/**
 * 랭킹 설정 값을 가져오는 UseCase 인터페이스
 */
interface GetRankingPreference {
    /**
     * Because this is an operator, callers can invoke an instance directly, as in useCase().
     */
    operator fun invoke(): Flow<*>
}
