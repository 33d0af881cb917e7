/*
 * Serves a comic's pick banners by passing both operations to the remote data source, running each
 * returned flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource
import kotlin.Unit
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

public class DefaultPickBannerRepository(
    private val remote: PickBannerRemoteDataSource,
) : PickBannerRepository {

    override fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        contentType: String,
        age: Int,
    ): Flow<List<PickBanner>> {
        // The arguments pass through unchanged and in the same order.
        return remote.getPickBanners(token, comicId, contentType, age).flowOn(Dispatchers.IO)
    }

    /**
     * Despite the load-style name, this calls the remote removePickBanner and emits Unit, not
     * banner details.
     */
    override fun loadPickBannerInfo(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long,
    ): Flow<Unit> {
        return remote.removePickBanner(token, comicId, pickBannerId).flowOn(Dispatchers.IO)
    }

    public companion object
}
