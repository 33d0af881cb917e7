package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Delegates to PickBannerRepository. It keeps no state beyond the repository reference.
 */
class DefaultGetPickBanners(private val repository: PickBannerRepository) : GetPickBanners {

    /**
     * count is forwarded unchanged, with no check here for zero or negative values.
     */
    override fun getPickBanners(token: AuthToken?, userId: Long, contentType: String, count: Int): f_2<List<PickBanner>> =
            d0_2.w(
                    repository.loadPickBanners(token, userId, contentType, count),
                    k0_2.a
            )

    companion object
}
