/*
 * Implements the pick-banner repository on top of a remote data source. Each method forwards its
 * arguments unchanged and applies flowOn(Dispatchers.IO), so upstream remote work runs on IO while
 * the collector keeps its own context. No results are cached or transformed.
 */
package com.lorvarix.library.data.comic.pickbanner

import kotlinx.coroutines.Dispatchers

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteDataSource

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

import kotlin.Unit

internal class DefaultPickBannerRepository constructor(
    private val remote: PickBannerRemoteDataSource
) : PickBannerRepository {
    /**
     * The list comes from remote.getPickBanners with the same four arguments, and limit is passed
     * through without any range check.
     */
    override fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        store: String,
        limit: Int
    ): Flow<List<PickBanner>> =
        remote.getPickBanners(
            token,
            comicId,
            store,
            limit
        ).flowOn(Dispatchers.IO)

    /**
     * The result comes from remote.removePickBanner with the same ids, moved to IO like the
     * banner list.
     */
    override fun loadPickBannerStatus(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long
    ): Flow<Unit> =
        remote.removePickBanner(
            token,
            comicId,
            pickBannerId
        ).flowOn(Dispatchers.IO)

    companion object
}
