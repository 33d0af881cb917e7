/*
 * Callers pass a typed token and balance type and get back cold flows of plain lists, with HTTP
 * failures and missing pages signalled by exceptions inside the flow.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import kotlinx.coroutines.flow.Flow

interface RemovalPlannedCoinListRemoteDataSource {
    fun getRemovalPlannedCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>>

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>
}
