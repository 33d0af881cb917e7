package com.lorvarix.library.data.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getHomeCache(comicId: Long): Flow<Unit>
    fun getHomeRecommendedTags(): Flow<List<HomeTag>>
    /**
     * Curations depend on the comic id last stored through getHomeCache.
     */
    fun getHomeCurations(): Flow<List<HomeCuration>>
    fun getHomeComicComingSoon(): Flow<List<Comic>>
    fun getHomeComicNew(adult: Boolean): Flow<List<HomeComicNew>>
    fun getHomeComicOriginal(): Flow<List<HomeComicOriginal>>
    fun getHomeComicScheduledLatest(adult: Boolean): Flow<List<Long>>
    fun getHomeContents(adult: Boolean, showAll: Boolean): Flow<List<HomeContent>>
    fun getHomeProductsLorvarix(): Flow<List<HomeProductsLorvarix>>
    /**
     * lastId is forwarded to the remote source as given; recents and subscriptions both yield
     * comic ids only.
     */
    fun getHomeRecents(token: AuthToken, lastId: Long): Flow<List<Long>>
    fun getHomeSubscriptions(token: AuthToken, lastId: Long): Flow<List<Long>>
}
