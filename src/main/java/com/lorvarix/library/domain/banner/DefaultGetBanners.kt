/*
 * Delegates the banner lookup for a store and a position to the repository, and runs the
 * repository flow on the IO dispatcher.
 */
package com.lorvarix.library.domain.banner

import com.lorvarix.library.data.banner.BannerRepository
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetBanners(private val repository: BannerRepository) : GetBanners {

    override fun getBanners(store: Store, position: String) =
        repository.getBanners(store, position).flowOn(Dispatchers.IO)

    companion object
}
