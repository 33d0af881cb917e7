/*
 * Keeps the latest home badge info in memory together with the token it belongs to, and publishes
 * each stored value to a state flow. Set and get are cold flows run on the IO dispatcher, so they
 * act only when collected.
 */
package com.lorvarix.library.data.cache.main

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultBadgeInfoCacheDataSource : BadgeInfoCacheDataSource {

    private var cached: HomeBadgeInfo? = null
    private var cachedToken: AuthToken? = null

    /**
     * Only setBadgeInfo changes this value, so the token reset in getBadgeInfo does not reach
     * observers.
     */
    private val state: MutableStateFlow<HomeBadgeInfo?> = MutableStateFlow(null)

    override fun setBadgeInfo(
        token: AuthToken,
        info: HomeBadgeInfo?,
    ): Flow<HomeBadgeInfo?> {
        return flow {
            cachedToken = token
            cached = info
            state.value = info
            emit(info)
        }.flowOn(Dispatchers.IO)
    }

    override fun getBadgeInfo(token: AuthToken): Flow<HomeBadgeInfo?> {
        return flow {
            // A different token invalidates the cached badge info.
            if (token.token != cachedToken?.token) {
                cachedToken = token
                cached = null
            }
            emit(cached)
        }.flowOn(Dispatchers.IO)
    }

    override fun observeBadgeInfo(): Flow<HomeBadgeInfo?> {
        // The hot state flow gives each new collector its current value, which is null before any
        // set.
        return state
    }

    companion object
}
