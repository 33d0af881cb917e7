/*
 * Declares the coin endpoints as suspend calls, each returning one page of server responses.
 * Charges page by timestamp, expirations by offset, and usages by timestamp plus latestId, each
 * capped by limit.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.remote.coin.model.CoinChargeResponse
import com.lorvarix.library.data.remote.coin.model.CoinExpirationResponse
import com.lorvarix.library.data.remote.coin.model.CoinUsageResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CoinRemoteApi {
    suspend fun getCoinCharges(timestamp: Long?, limit: Int): PagingServerResponse<CoinChargeResponse>

    /**
     * Coin types travel here as raw, nullable strings.
     */
    suspend fun getCoinExpirations(type: String?, offset: Int, limit: Int): PagingServerResponse<CoinExpirationResponse>

    suspend fun getCoinUsages(type: String?, timestamp: Long?, latestId: Long?, limit: Int): PagingServerResponse<CoinUsageResponse>
}
