/*
 * Binds each CoinRemoteApi call to a Retrofit GET endpoint. The arguments become query parameters,
 * appended after the fixed flags already written into each path.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.remote.coin.model.CoinChargeResponse
import com.lorvarix.library.data.remote.coin.model.CoinExpirationResponse
import com.lorvarix.library.data.remote.coin.model.CoinUsageResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CoinRemoteApiSpec : CoinRemoteApi {
    @GET("voucher/v3/purchases/charges?isTotalCountInclude=true")
    override suspend fun getCoinCharges(@Query("timestamp") timestamp: Long?, @Query("limit") limit: Int): PagingServerResponse<CoinChargeResponse>

    /**
     * The type argument goes out as coinType, and expired vouchers stay in the results because
     * isExcludeExpired is fixed to false.
     */
    @GET("voucher/v3/expiring?isTotalCountInclude=true&isExcludeExpired=false")
    override suspend fun getCoinExpirations(@Query("coinType") type: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): PagingServerResponse<CoinExpirationResponse>

    @GET("voucher/v3/purchases/usage/history?isTotalCountInclude=true")
    override suspend fun getCoinUsages(@Query("coinType") type: String?, @Query("timestamp") timestamp: Long?, @Query("latestId") latestId: Long?, @Query("limit") limit: Int): PagingServerResponse<CoinUsageResponse>
}
