package com.lorvarix.library.domain.comic.pickbanner

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Removal runs through the repository's loadPickBannerStatus call, keyed by bannerId.
 */
class DefaultRemovePickBanner(private val repository: PickBannerRepository) : RemovePickBanner {

    override fun removePickBanner(token: AuthToken, id: Long, bannerId: Long): Flow<Unit> {

        // The repository flow runs on IO.
        return repository.loadPickBannerStatus(token, id, bannerId).flowOn(Dispatchers.IO)
    }

    companion object
}
