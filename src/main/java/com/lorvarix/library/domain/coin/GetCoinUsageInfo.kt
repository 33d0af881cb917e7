/*
 * Declares one operation that returns a stream of paged coin usage records for a user, given a
 * token, an offset and a limit.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import kotlinx.coroutines.flow.Flow

interface GetCoinUsageInfo {
    fun getCoinUsageInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<CoinUsageInfo>>
}
