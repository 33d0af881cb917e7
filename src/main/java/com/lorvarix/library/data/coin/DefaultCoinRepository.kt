package com.lorvarix.library.data.coin

import kotlinx.coroutines.Dispatchers as O_2

import kotlinx.coroutines.flow.Flow as i
import Xg.s_2

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource

/**
 * This repository uses only the remote source. Every call forwards its arguments unchanged to
 * CoinRemoteDataSource and passes the result through s_2.z with O_2.a.
 */
class DefaultCoinRepository(private val remote : CoinRemoteDataSource) : CoinRepository {

    override fun getCoinCharges(token: AuthToken, lastId: Long?, count: Int): i<*> {
        return s_2.z(remote.getCoinCharges(token, lastId, count), O_2.a)
    }

    override fun getCoinUsages(token: AuthToken, coinType: CoinType, startId: Long?, endId: Long?, count: Int): i<*> {
        return s_2.z(remote.getCoinUsages(token, coinType, startId, endId, count), O_2.a)
    }

    override fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int): i<*> {
        return s_2.z(remote.getCoinExpirations(token, coinType, offset, limit), O_2.a)
    }

    companion object
}
