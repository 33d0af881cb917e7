/*
 * Adapts the Retrofit spec to CoinRemoteApi by forwarding every call with its arguments unchanged
 * and returning the spec's page as is.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.remote.coin.model.CoinChargeResponse
import com.lorvarix.library.data.remote.coin.model.CoinExpirationResponse
import com.lorvarix.library.data.remote.coin.model.CoinUsageResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The constructor is private, so instances come only from newInstance, which
 * CoinRemoteApiActivityModule calls.
 */
class DefaultCoinRemoteApi private constructor(private val spec: CoinRemoteApiSpec) : CoinRemoteApi {
    override suspend fun getCoinCharges(timestamp: Long?, limit: Int): PagingServerResponse<CoinChargeResponse> =
        spec.getCoinCharges(timestamp, limit)

    override suspend fun getCoinExpirations(type: String?, offset: Int, limit: Int): PagingServerResponse<CoinExpirationResponse> =
        spec.getCoinExpirations(type, offset, limit)

    /**
     * The order must match the spec, because timestamp and latestId are both Long? and swapping
     * them would still compile.
     */
    override suspend fun getCoinUsages(type: String?, timestamp: Long?, latestId: Long?, limit: Int): PagingServerResponse<CoinUsageResponse> =
        spec.getCoinUsages(type, timestamp, latestId, limit)

    companion object {
        fun newInstance(spec: CoinRemoteApiSpec) = DefaultCoinRemoteApi(spec)
    }
}
