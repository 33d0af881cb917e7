package com.lorvarix.library.data.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow

interface BannerRepository {

    fun getBanners(store: Store, position: String): Flow<List<Banner>>
}
