package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import kotlin.Unit as q_2
import kotlinx.coroutines.flow.Flow as f_2

public interface PickBannerRepository {

    /**
     * The default implementation passes age and contentType through unchanged.
     */
    public fun loadPickBanners(
        token: AuthToken,
        comicId: Long,
        contentType: String,
        age: Int,
    ): f_2<List<PickBanner>>

    public fun loadPickBannerInfo(
        token: AuthToken,
        comicId: Long,
        pickBannerId: Long,
    ): f_2<q_2>
}
