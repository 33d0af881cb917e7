package com.lorvarix.library.data.home

import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.mapper.toDataModel
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import app.clicks.ViewClicks

class DefaultHomeRepository(
    private val cache: HomeCacheDataSource,
    private val remote: HomeRemoteDataSource
) : HomeRepository {

    /**
     * Stores the last viewed comic id; getHomeCurations reads this same cache value to build its
     * request.
     */
    override fun getHomeCache(comicId: Long): Flow<Unit> =
        cache
            .setHomeCurationsLastViewedComicId(comicId)
            .flowOn(Dispatchers.IO)

    /**
     * Response tags become data models; inside each tag, comics whose mapping returns null are
     * left out.
     */
    override fun getHomeRecommendedTags(): Flow<List<HomeTag>> =
        ViewClicks
            .fromSuspend({ remote.getHomeRecommendedTags() }) { tags -> tags.map { it.toDataModel() } }
            .flowOn(Dispatchers.IO)

    /**
     * A new cached id cancels any curation request still running for the previous id and starts
     * one for the new id.
     */
    override fun getHomeCurations(): Flow<List<HomeCuration>> =
        cache
            .getHomeCurationsLastViewedComicId()
            .flatMapLatest { id ->
                remote
                    .getHomeCurations(id)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Coming-soon comics whose mapping returns null are dropped from the list.
     */
    override fun getHomeComicComingSoon(): Flow<List<Comic>> =
        ViewClicks
            .fromSuspend({ remote.getHomeComicComingSoon() }) { comics -> comics.mapNotNull { it.toDataModel() } }
            .flowOn(Dispatchers.IO)

    override fun getHomeComicNew(adult: Boolean): Flow<List<HomeComicNew>> =
        remote
            .getHomeComicNew(adult)

    override fun getHomeComicOriginal(): Flow<List<HomeComicOriginal>> =
        remote
            .getHomeComicOriginal()

    override fun getHomeComicScheduledLatest(adult: Boolean): Flow<List<Long>> =
        remote
            .getHomeComicScheduledLatest(adult)

    override fun getHomeContents(adult: Boolean, showAll: Boolean): Flow<List<HomeContent>> =
        remote
            .getHomeContents(adult, showAll)
            .flowOn(Dispatchers.IO)

    override fun getHomeProductsLorvarix(): Flow<List<HomeProductsLorvarix>> =
        remote
            .getHomeProductsLorvarix()

    override fun getHomeRecents(token: AuthToken, lastId: Long): Flow<List<Long>> =
        remote
            .getHomeRecents(token, lastId)

    override fun getHomeSubscriptions(token: AuthToken, lastId: Long): Flow<List<Long>> =
        remote
            .getHomeSubscriptions(token, lastId)

    companion object
}
