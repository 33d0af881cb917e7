/*
 * Contract returning cold flows: one emits mapped PickBanner lists and the other emits Unit for a
 * removal. Both take an AuthToken rather than a raw string.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import kotlinx.coroutines.flow.Flow

interface PickBannerRemoteDataSource {
    fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>>
    fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit>
}
