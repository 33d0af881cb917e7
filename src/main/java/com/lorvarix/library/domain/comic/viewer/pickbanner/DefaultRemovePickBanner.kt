package com.lorvarix.library.domain.comic.viewer.pickbanner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultRemovePickBanner(private val repository: PickBannerRepository) : RemovePickBanner {
    /**
     * The return type is inferred from flowOn, so it must stay compatible with the f_2<q_2> that
     * RemovePickBanner declares.
     */
    override fun removePickBanner(token: AuthToken, userId: Long, bannerId: Long) =
            repository.loadPickBannerInfo(token, userId, bannerId).flowOn(Dispatchers.IO)

    companion object
}
