/*
 * Requests coin charge history from CoinRepository, paged by a lastId that may be null and a
 * limit, both passed through unchanged, and collects the flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultGetCoinCharges(private val repository: CoinRepository) : GetCoinCharges {

    companion object {}

    override fun getCoinCharges(token: AuthToken, lastId: Long?, limit: Int) =
            repository.getCoinCharges(token, lastId, limit)
                    .flowOn(Dispatchers.IO)
}
