package com.lorvarix.library.data.coin


import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * This repository uses only the remote source. Every call forwards its arguments unchanged to
 * CoinRemoteDataSource and passes the result through flowOn with Dispatchers.IO.
 */
class DefaultCoinRepository(private val remote : CoinRemoteDataSource) : CoinRepository {

    override fun getCoinCharges(token: AuthToken, lastId: Long?, count: Int): Flow<*> {
        return remote.getCoinCharges(token, lastId, count).flowOn(Dispatchers.IO)
    }

    override fun getCoinUsages(token: AuthToken, coinType: CoinType, startId: Long?, endId: Long?, count: Int): Flow<*> {
        return remote.getCoinUsages(token, coinType, startId, endId, count).flowOn(Dispatchers.IO)
    }

    override fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int): Flow<*> {
        return remote.getCoinExpirations(token, coinType, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
