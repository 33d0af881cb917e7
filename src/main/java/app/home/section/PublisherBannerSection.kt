/*
 * Home section that lists publisher banners under an optional title, tagged with the
 * PublisherBanner type.
 */
package app.home.section

import com.lorvarix.library.data.core.banner.Banner

data class PublisherBannerSection(
    override val identifier: String,
    val title: String?,
    val banners: List<Banner>
) : HomeContentSection(BannerType.PublisherBanner) {

    override fun toString() =
        "PublisherBanner(identifier=$identifier, title=$title, banners=$banners)"
}
