/*
 * Exposes banners as a Flow of plain lists, hiding the DataResponse envelope.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.Flow

interface BannerRemoteDataSource {
    fun getBanners(
        store: String,
        position: String
    ): Flow<List<Banner>>
}
