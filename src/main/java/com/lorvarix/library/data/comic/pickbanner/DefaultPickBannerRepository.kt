package com.lorvarix.library.data.comic.pickbanner

import kotlinx.coroutines.Dispatchers as p0_2

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteDataSource

import ew.e_2

import rq.b_2

import zs.q_2

class DefaultPickBannerRepository constructor(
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
    ): e_2<List<PickBanner>> = b_2.p(
        remote.getPickBanners(
            token,
            comicId,
            store,
            limit
        ),
        p0_2.IO
    )

    /**
     * The result comes from remote.removePickBanner with the same ids, wrapped by b_2.p like the
     * banner list.
     */
    override fun loadPickBannerStatus(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long
    ): e_2<q_2> = b_2.p(
        remote.removePickBanner(
            token,
            comicId,
            pickBannerId
        ),
        p0_2.IO
    )

    companion object
}
