package com.lorvarix.library.domain.coin

import kotlinx.coroutines.Dispatchers

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance
import com.lorvarix.library.data.coin.CoinRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Upstream collection runs in Dispatchers.IO, while results arrive in the collector's own context.
 */
class DefaultGetBalance(private val repository: CoinRepository) : GetBalance {
    override fun getBalance(token: AuthToken, userId: Long): Flow<Balance> =
        repository.getBalance(token, userId).flowOn(Dispatchers.IO)

    companion object
}
