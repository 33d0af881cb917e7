/*
 * Passes a possibly null Banner unchanged to HomeRepository.setTopBannerClosed and returns the
 * repository's Flow<Banner>, whose upstream runs on Dispatchers.IO through flowOn.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetHomeTopBannerClosed(private val repository: HomeRepository) : SetHomeTopBannerClosed {
    override fun setTopBannerClosed(banner: Banner?): Flow<Banner> {
        return repository.setTopBannerClosed(banner).flowOn(Dispatchers.IO)
    }

    companion object {}
}
