/*
 * Passes bannerId unchanged to HomeRepository.setTopBannerLastViewedBannerId and returns the
 * resulting Flow<String>, with its upstream moved to Dispatchers.IO by flowOn.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetHomeTopBannerLastViewedBannerId(private val repository: HomeRepository) : SetHomeTopBannerLastViewedBannerId {
    override fun setTopBannerLastViewedBannerId(bannerId: String): Flow<String> {
        return repository.setTopBannerLastViewedBannerId(bannerId).flowOn(Dispatchers.IO)
    }

    companion object {}
}
