/*
 * Requests expirations for one CoinType from CoinRepository, paged by offset and limit rather than
 * by the lastId that coin charges use.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import kotlinx.coroutines.Dispatchers

class DefaultGetCoinExpirations(private val repository: CoinRepository) : GetCoinExpirations {

    companion object {}

    /**
     * The AuthToken is forwarded as is, and flowOn moves only the collection of the repository
     * flow onto Dispatchers.IO.
     */
    override fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int) =
            repository.getCoinExpirations(token, coinType, offset, limit)
                    .flowOn(Dispatchers.IO)
}
