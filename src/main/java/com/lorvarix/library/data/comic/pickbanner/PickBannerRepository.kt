/*
 * Declares pick-banner operations for a comic: one returns a Flow of banners, the other a Flow of
 * Unit for a single banner id.
 */
package com.lorvarix.library.data.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner

import kotlinx.coroutines.flow.Flow

import kotlin.Unit

interface PickBannerRepository {
    fun loadPickBanners(token: AuthToken, comicId: Long, store: String, limit: Int): Flow<List<PickBanner>>
    fun loadPickBannerStatus(token: AuthToken, comicId: Long, pickBannerId: Long): Flow<Unit>
}
