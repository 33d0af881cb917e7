package com.lorvarix.library.data.comic.pickbanner

import kotlinx.coroutines.Dispatchers as p0_2

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteDataSource

import kotlinx.coroutines.flow.Flow as e_2

import kotlinx.coroutines.flow.flowOn

import kotlin.Unit as q_2

internal class DefaultPickBannerRepository constructor(
    private val remote: PickBannerRemoteDataSource
) : PickBannerRepository {
    /**
     * Forwards all four arguments unchanged to remote.getPickBanners; limit is passed through
     * without checks here.
     */
    override fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        store: String,
        limit: Int
    ): e_2<List<PickBanner>> =
        remote.getPickBanners(
            token,
            comicId,
            store,
            limit
        ).flowOn(p0_2.IO)

    /**
     * The result comes from remote.removePickBanner with the same ids, moved to IO like the
     * banner list.
     */
    override fun loadPickBannerStatus(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long
    ): e_2<q_2> =
        remote.removePickBanner(
            token,
            comicId,
            pickBannerId
        ).flowOn(p0_2.IO)

    companion object
}
