package com.lorvarix.library.data.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner

import kotlinx.coroutines.flow.Flow as e_2

import kotlin.Unit as q_2

/**
 * Both calls take the comic id and the caller's token, and each is backed by a different remote
 * call.
 */
interface PickBannerRepository {
    fun loadPickBanners(token: AuthToken, comicId: Long, store: String, limit: Int): e_2<List<PickBanner>>
    fun loadPickBannerStatus(token: AuthToken, comicId: Long, pickBannerId: Long): e_2<q_2>
}
