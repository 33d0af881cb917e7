/*
 * Transport-level banner contract whose results stay wrapped in DataResponse, so callers can check
 * them before unwrapping.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.banner.dto.MainBannerResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface BannerRemoteApi {
    suspend fun getBanners(
        store: String,
        position: String
    ): DataResponse<List<Banner>>

    /**
     * Main banners come back as DTOs rather than core Banner models.
     */
    suspend fun getMainBanners(
        page: String
    ): DataResponse<List<MainBannerResponse>>
}
