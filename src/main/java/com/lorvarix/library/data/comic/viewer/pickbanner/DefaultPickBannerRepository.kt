package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource
import kotlin.Unit as q_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Holds no state. Every call goes straight to the remote source, so nothing is cached between
 * calls.
 */
public class DefaultPickBannerRepository(
    private val remote: PickBannerRemoteDataSource,
) : PickBannerRepository {

    override fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        contentType: String,
        age: Int,
    ): f_2<List<PickBanner>> {
        // Arguments reach the remote source in the same order they are declared here.
        return remote.getPickBanners(token, comicId, contentType, age).flowOn(k0_2.IO)
    }

    override fun loadPickBannerInfo(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long,
    ): f_2<q_2> {
        return remote.removePickBanner(token, comicId, pickBannerId).flowOn(k0_2.IO)
    }

    public companion object
}
