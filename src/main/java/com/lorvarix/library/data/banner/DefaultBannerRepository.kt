package com.lorvarix.library.data.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Served only from the remote source, which takes the store by its value.
 */
class DefaultBannerRepository(
    private val remote: BannerRemoteDataSource
) : BannerRepository {

    override fun getBanners(store: Store, position: String): Flow<List<Banner>> =
        remote.getBanners(store.value, position).flowOn(Dispatchers.IO)

    companion object
}
