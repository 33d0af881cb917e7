/*
 * Declares the data-layer contract for two reads, each returning a Flow of one list: ExpiryCoin
 * entries for a user, selected by BalanceType, a flag and an offset/limit window, and
 * RestrictionContent entries for one restrictionId. Both calls need an AuthToken.
 */
package com.lorvarix.library.data.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent

import kotlinx.coroutines.flow.Flow

interface RemovalPlannedCoinListRepository {

    /**
     * 만료 예정 코인
     */
    fun getRemovalPlannedCoins(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        flag: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>>

    /**
     * 만료 제한된 작품 리스트
     */
    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>
}
