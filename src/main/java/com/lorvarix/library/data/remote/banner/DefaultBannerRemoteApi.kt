/*
 * Forwards both banner calls unchanged to the Retrofit-generated spec. Any HTTP or parsing
 * exception from the spec reaches the caller.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.banner.dto.MainBannerResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The private constructor leaves newInstance as the only way to create one.
 */
class DefaultBannerRemoteApi private constructor(
    private val spec: BannerRemoteApiSpec
) : BannerRemoteApi {
    override suspend fun getBanners(
        store: String,
        position: String
    ): DataResponse<List<Banner>> = spec.getBanners(store, position)

    override suspend fun getMainBanners(
        page: String
    ): DataResponse<List<MainBannerResponse>> = spec.getMainBanners(page)

    companion object {
        fun newInstance(spec: BannerRemoteApiSpec): DefaultBannerRemoteApi =
            DefaultBannerRemoteApi(spec)
    }
}
