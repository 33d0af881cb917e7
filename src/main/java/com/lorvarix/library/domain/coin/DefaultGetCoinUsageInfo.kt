package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import dispatch.DataStreams
import dispatch.Workers
import stream.DataStream

/**
 * offset and limit are not checked here. Zero or negative values reach the repository as given.
 */
class DefaultGetCoinUsageInfo(private val repository: CoinRepository) : GetCoinUsageInfo {
    override fun getCoinUsageInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): DataStream<PagingResponse<CoinUsageInfo>> {
        // The repository method is called before runOn, on the caller's thread.
        return DataStreams.runOn(repository.getCoinUsageInfo(token, userId, offset, limit), Workers.background)
    }

    /**
     * Empty; it has no members of its own.
     */
    companion object
}
