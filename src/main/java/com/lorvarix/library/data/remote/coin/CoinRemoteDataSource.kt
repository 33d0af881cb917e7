/*
 * Describes the coin source built over the raw API. Each call takes an AuthToken, and expirations
 * and usages take a CoinType rather than a string. Each returns a Flow of PagingResponse of domain
 * models instead of server responses, with the same paging arguments as CoinRemoteApi.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.coin.usage.CoinUsage

import com.lorvarix.library.data.core.coin.expiration.CoinExpiration

import com.lorvarix.library.data.core.coin.charge.CoinCharge

import com.lorvarix.library.data.core.PagingResponse

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.remote.coin.model.CoinChargeResponse
import com.lorvarix.library.data.remote.coin.model.CoinExpirationResponse
import com.lorvarix.library.data.remote.coin.model.CoinUsageResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface CoinRemoteDataSource {
    fun getCoinCharges(token: AuthToken, timestamp: Long?, limit: Int): Flow<PagingResponse<CoinCharge>>

    fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int): Flow<PagingResponse<CoinExpiration>>

    /**
     * Both timestamp and latestId may be null.
     */
    fun getCoinUsages(token: AuthToken, coinType: CoinType, timestamp: Long?, latestId: Long?, limit: Int): Flow<PagingResponse<CoinUsage>>
}
