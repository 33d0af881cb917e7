package com.lorvarix.library.domain.banner

import com.lorvarix.library.data.banner.BannerRepository
import com.lorvarix.library.data.core.store.Store
import flow.flowOn
import ui.Dispatchers

class DefaultGetBanners(private val repository: BannerRepository) : GetBanners {

    /**
     * store and position are forwarded as given; position is not checked here.
     */
    override fun getBanners(store: Store, position: String) =
        repository.getBanners(store, position).flowOn(Dispatchers.IO)

    companion object
}
