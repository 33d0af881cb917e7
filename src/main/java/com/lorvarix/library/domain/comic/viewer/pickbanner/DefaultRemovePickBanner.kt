package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2

class DefaultRemovePickBanner(private val repository: PickBannerRepository) : RemovePickBanner {
    /**
     * The return type is inferred from d0_2.w, so it must stay compatible with the f_2<q_2> that
     * RemovePickBanner declares.
     */
    override fun removePickBanner(token: AuthToken?, userId: Long, bannerId: Long) =
            d0_2.w(repository.loadPickBannerInfo(token, userId, bannerId), k0_2.a)

    companion object
}
