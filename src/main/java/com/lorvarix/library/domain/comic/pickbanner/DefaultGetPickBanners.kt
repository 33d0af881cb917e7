/*
 * Implements GetPickBanners by forwarding token, id, contentType and count to
 * PickBannerRepository.loadPickBanners and applying mapErrors(ErrorMapper) to the resulting Flow
 * of PickBanner lists.
 */
package com.lorvarix.library.domain.comic.pickbanner

import common.ErrorMapper
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultGetPickBanners(private val repository: PickBannerRepository) : GetPickBanners {

    override fun getPickBanners(token: AuthToken, id: Long, contentType: String, count: Int): Flow<List<PickBanner>> {

        // count reaches the repository unchecked, including zero or negative values.
        return repository.loadPickBanners(token, id, contentType, count).mapErrors(ErrorMapper)
    }

    companion object
}
