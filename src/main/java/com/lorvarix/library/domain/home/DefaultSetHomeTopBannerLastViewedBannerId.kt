package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import concurrency.ExecutionContexts
import concurrency.StreamOps
import stream.DataStream

/**
 * Stores the id of the last viewed top banner through HomeRepository.
 */
class DefaultSetHomeTopBannerLastViewedBannerId(private val repository: HomeRepository) : SetHomeTopBannerLastViewedBannerId {
    override fun setTopBannerLastViewedBannerId(bannerId: String): DataStream<String> {
        // bannerId is forwarded as given, with no trimming or empty check.
        return StreamOps.runOn(repository.setTopBannerLastViewedBannerId(bannerId), ExecutionContexts.SHARED)
    }

    companion object {}
}
