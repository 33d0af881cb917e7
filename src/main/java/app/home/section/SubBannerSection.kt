/*
 * Home section that holds a list of banners with no title, under the SubBanner type.
 */
package app.home.section

import com.lorvarix.library.data.core.banner.Banner

data class SubBannerSection(
    override val identifier: String,
    val banners: List<Banner>
) : HomeContentSection(BannerType.SubBanner) {

    override fun toString() =
        "SubBanner(identifier=$identifier, banners=$banners)"
}
