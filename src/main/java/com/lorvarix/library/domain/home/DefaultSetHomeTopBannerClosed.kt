package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.home.HomeRepository
import concurrency.ExecutionContexts
import concurrency.StreamOps
import stream.DataStream

/**
 * Marks a top banner as closed through HomeRepository.
 */
class DefaultSetHomeTopBannerClosed(private val repository: HomeRepository) : SetHomeTopBannerClosed {
    override fun setTopBannerClosed(banner: Banner?): DataStream<Banner> {
        // A null banner is passed straight to the repository. Nothing here rejects it or treats it
        // as a no-op.
        return StreamOps.runOn(repository.setTopBannerClosed(banner), ExecutionContexts.SHARED)
    }

    companion object {}
}
