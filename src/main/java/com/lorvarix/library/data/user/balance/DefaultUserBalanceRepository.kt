/*
 * Fetches a user's balance from the remote source and reads the cached balance from the user
 * cache, all as cold flows. Each method applies flowOn(Dispatchers.IO), so the remote call and any
 * cache write run on the IO dispatcher, whatever dispatcher the caller collects on. Only
 * syncUserBalance writes to the cache.
 */
package com.lorvarix.library.data.user.balance

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal class DefaultUserBalanceRepository(private val cache: UserCacheDataSource, private val remote: UserBalanceRemoteDataSource) : UserBalanceRepository {
    /**
     * For each fetched balance, collects the flow returned by setUserBalance to completion before
     * that balance reaches the collector.
     */
    override fun syncUserBalance(token: AuthToken): Flow<UserBalance> {
        return remote.getUserBalance(token)
            .onEach { cache.setUserBalance(it).collect() }
            .flowOn(Dispatchers.IO)
    }

    override fun getCachedUserBalance(): Flow<UserBalance?> {
        return cache.getStateUserBalance().flowOn(Dispatchers.IO)
    }

    /**
     * Unlike syncUserBalance, never touches the cache.
     */
    override fun getUserBalance(token: AuthToken): Flow<UserBalance> {
        return remote.getUserBalance(token).flowOn(Dispatchers.IO)
    }

    override fun getUserBalanceForComic(token: AuthToken, comicId: String): Flow<UserBalance> {
        return remote.getUserBalanceForComic(token, comicId).flowOn(Dispatchers.IO)
    }

    companion object
}
