/*
 * Loads and updates home badge info by combining a cache with a remote source, running everything
 * on the IO dispatcher. Each public call first locks flowMutex for the owner scope, and
 * unlockAsFlow releases it afterwards; cancel releases it for that owner. Fetching fills an empty
 * cache from remote and then switches to observing the cache. Updating either writes the given
 * value or refetches it from remote and caches the result.
 */
package com.lorvarix.library.data.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource
import com.lorvarix.library.data.core.coroutines.FlowMutex
import com.lorvarix.library.data.core.coroutines.unlockAsFlow
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class DefaultBadgeInfoRepository(
    private val cache: BadgeInfoCacheDataSource,
    private val remote: BadgeInfoRemoteDataSource
) : BadgeInfoRepository {

    companion object {}

    /**
     * Shared by fetchBadgeInfo and updateBadgeInfo; cancel unlocks it for a given owner.
     */
    private val flowMutex = FlowMutex()

    override fun cancel(owner: CoroutineScope) {
        flowMutex.unlock(owner)
    }

    override fun fetchBadgeInfo(
        owner: CoroutineScope,
        token: AuthToken,
        userId: Long
    ): Flow<HomeBadgeInfo?> = flowMutex.lockAsFlow(owner)
        .flatMapLatest {
            // After the cache is filled, each emission switches to cache.observeBadgeInfo, so
            // callers keep seeing cached values rather than a single result.
            getBadgeInfo(token, userId).flatMapLatest {
                cache.observeBadgeInfo()
            }
        }
        .unlockAsFlow(flowMutex, owner)
        .flowOn(Dispatchers.IO)

    override fun updateBadgeInfo(
        owner: CoroutineScope,
        token: AuthToken,
        userId: Long,
        badgeInfo: HomeBadgeInfo?
    ): Flow<HomeBadgeInfo?> = flowMutex.lockAsFlow(owner)
        .flatMapLatest {
            // A null badgeInfo means refresh from remote; the fetched value is cached, and the
            // flow emits whatever setBadgeInfo emits.
            if (badgeInfo == null) {
                remote.getBadgeInfo(token, userId).flatMapLatest {
                    cache.setBadgeInfo(token, it)
                }
            } else {
                cache.setBadgeInfo(token, badgeInfo).flowOn(Dispatchers.IO)
            }
        }
        .unlockAsFlow(flowMutex, owner)
        .flowOn(Dispatchers.IO)

    // Uses the cached badge info, or fetches it remotely and caches it when nothing is cached.
    fun getBadgeInfo(
        token: AuthToken,
        userId: Long
    ): Flow<HomeBadgeInfo?> = flow {
        cache.getBadgeInfo(token)
            .collect {
                // An empty cache yields null, so the remote result is fetched and stored; a cached
                // value is emitted as-is with no network call.
                val flow = if (it == null) {
                    remote.getBadgeInfo(token, userId).flatMapLatest { info ->
                        cache.setBadgeInfo(token, info)
                    }
                } else {
                    flowOf(it)
                }

                emitAll(flow)
            }
    }.flowOn(Dispatchers.IO)
}
