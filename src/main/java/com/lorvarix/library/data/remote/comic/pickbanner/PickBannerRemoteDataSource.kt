/*
 * Declares the flow-based pick-banner operations that take an AuthToken, as implemented by the
 * default data source.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import kotlinx.coroutines.flow.Flow

internal interface PickBannerRemoteDataSource {

    /**
     * The flow yields Unit rather than a response body.
     */
    fun removePickBanner(
        token: AuthToken,
        userId: Long,
        comicId: Long
    ): Flow<Unit>

    fun getPickBanners(
        token: AuthToken,
        userId: Long,
        contentType: String,
        limit: Int
    ): Flow<List<PickBanner>>
}
