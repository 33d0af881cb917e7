/*
 * Defines two Flow-based operations on a comic's pick banners: a list request that takes a content
 * type and an age, and a call keyed by banner id that emits only Unit.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

public interface PickBannerRepository {

    public fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        contentType: String,
        age: Int,
    ): Flow<List<PickBanner>>

    public fun loadPickBannerInfo(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long,
    ): Flow<Unit>
}
