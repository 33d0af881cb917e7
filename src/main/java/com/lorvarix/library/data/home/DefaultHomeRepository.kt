/*
 * Builds home-screen data from a remote source and a cache. Tags and coming-soon comics start from
 * single remote responses, which pass through checkResponseData and are mapped to data models
 * here. Curations are requested with the last viewed comic id read from the cache, and
 * getHomeCache is the method that stores that id. The remaining lists return the remote flow
 * directly; those without flowOn run in the collector's context.
 */
package com.lorvarix.library.data.home

import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.home.mapper.toDataModel
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultHomeRepository(
    private val cache: HomeCacheDataSource,
    private val remote: HomeRemoteDataSource
) : HomeRepository {

    /**
     * Stores comicId as the last viewed curation comic and emits the cache's result.
     * getHomeCurations reads this id back.
     */
    override fun getHomeCache(comicId: Long): Flow<Long> =
        cache
            .setHomeCurationsLastViewedComicId(comicId)
            .flowOn(Dispatchers.IO)

    /**
     * The remote call sits inside flow {}, so it runs on each collection and on the IO dispatcher.
     * Every tag is mapped and none is dropped.
     */
    override fun getHomeRecommendedTags(): Flow<List<HomeTag>> =
        flow { emit(remote.getHomeRecommendedTags()) }
            .checkResponseData().map { tags -> tags.map { it.toDataModel() } }
            .flowOn(Dispatchers.IO)

    /**
     * flatMapLatest cancels a pending curation request when the cached id changes, so only
     * curations for the newest id are emitted.
     */
    override fun getHomeCurations(): Flow<HomeCurations> =
        cache
            .getHomeCurationsLastViewedComicId()
            .flatMapLatest { id ->
                remote
                    .getHomeCurations(id)
            }
            .flowOn(Dispatchers.IO)

    /**
     * mapNotNull drops comics the mapper rejects. For example, three comics where one has no title
     * yield a list of two.
     */
    override fun getHomeComicComingSoon(): Flow<List<Comic>> =
        flow { emit(remote.getHomeComicComingSoon()) }
            .checkResponseData().map { comics -> comics.mapNotNull { it.toDataModel() } }
            .flowOn(Dispatchers.IO)

    /**
     * There is no flowOn here, so the remote flow runs in the collector's context.
     */
    override fun getHomeComicNew(adult: Boolean): Flow<List<Comic>> =
        remote
            .getHomeComicNew(adult)

    override fun getHomeComicOriginal(): Flow<List<Comic>> =
        remote
            .getHomeComicOriginal()

    override fun getHomeComicScheduledLatest(adult: Boolean): Flow<List<Comic>> =
        remote
            .getHomeComicScheduledLatest(adult)

    override fun getHomeContents(adult: Boolean, showAll: Boolean): Flow<HomeContents> =
        remote
            .getHomeContents(adult, showAll)
            .flowOn(Dispatchers.IO)

    override fun getHomeProductsLorvarix(): Flow<HomeProducts> =
        remote
            .getHomeProductsLorvarix()

    override fun getHomeRecents(token: AuthToken, lastId: Long): Flow<List<Comic>> =
        remote
            .getHomeRecents(token, lastId)

    override fun getHomeSubscriptions(token: AuthToken, lastId: Long): Flow<List<Comic>> =
        remote
            .getHomeSubscriptions(token, lastId)

    companion object
}
