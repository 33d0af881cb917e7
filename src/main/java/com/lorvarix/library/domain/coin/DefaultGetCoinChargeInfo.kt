/*
 * Forwards the token, user id, offset and limit unchanged to CoinRepository.getCoinChargeInfo and
 * applies flowOn(Dispatchers.IO) to the result, so the paged charge records are produced upstream
 * on the IO dispatcher. Nothing here checks offset or limit, so zero or negative values reach the
 * repository as given.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import kotlinx.coroutines.flow.Flow

class DefaultGetCoinChargeInfo(private val repository: CoinRepository) : GetCoinChargeInfo {
    override fun getCoinChargeInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<CoinChargeInfo>> {
        return repository.getCoinChargeInfo(token, userId, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
