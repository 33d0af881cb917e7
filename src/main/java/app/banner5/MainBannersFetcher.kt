/*
 * Fetches the main banners from the remote API for the platform string given at construction.
 */
package app.banner5

import com.lorvarix.library.data.remote.banner.BannerRemoteApi

internal class MainBannersFetcher(
    private val remote: BannerRemoteApi,
    private val platform: String,
) {

    suspend operator fun invoke() =
        remote.getMainBanners(platform)
}
