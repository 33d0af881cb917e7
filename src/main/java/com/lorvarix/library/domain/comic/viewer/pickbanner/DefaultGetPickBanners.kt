/*
 * Implements GetPickBanners by passing token, userId, contentType and count unchanged to
 * PickBannerRepository.loadPickBanners, then applying flowOn(Dispatchers.IO) so upstream emission
 * runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import kotlinx.coroutines.flow.Flow

class DefaultGetPickBanners(private val repository: PickBannerRepository) : GetPickBanners {

    /**
     * count is forwarded without range checks, so zero or negative values reach the repository as
     * given.
     */
    override fun getPickBanners(token: AuthToken, userId: Long, contentType: String, count: Int): Flow<List<PickBanner>> =
            repository.loadPickBanners(token, userId, contentType, count).flowOn(Dispatchers.IO)

    companion object
}
