/*
 * Implements RemovePickBanner by forwarding token, id and bannerId to
 * PickBannerRepository.loadPickBannerStatus, a differently named repository call, and applying
 * mapErrors(ErrorMapper) to its Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.pickbanner

import common.ErrorMapper
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultRemovePickBanner(private val repository: PickBannerRepository) : RemovePickBanner {

    override fun removePickBanner(token: AuthToken, id: Long, bannerId: Long): Flow<Unit> {

        return repository.loadPickBannerStatus(token, id, bannerId).mapErrors(ErrorMapper)
    }

    companion object
}
