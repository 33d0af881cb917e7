package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import kotlinx.coroutines.flow.Flow

/**
 * Takes the token that the repository passes on to the remote source.
 */
interface GetPickBanners {

    fun getPickBanners(token: AuthToken, userId: Long, contentType: String, count: Int): Flow<List<PickBanner>>
}
