/*
 * Home section for banners under the UndefinedBanner type, keeping their view type and an optional
 * title.
 */
package app.home.section

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.home.HomeContentViewType

data class UndefinedBannerSection(
    val viewType: HomeContentViewType,
    override val identifier: String,
    val title: String?,
    val banners: List<Banner>
) : HomeContentSection(BannerType.UndefinedBanner) {

    // Hashes identifier and title before the view type.
    override fun hashCode(): Int {
        // All four properties are folded in, which keeps the hash consistent with the generated
        // equals, and a null title adds 0. With identifier 1, a null title, view type 4 and
        // banners 3, the result is ((1·31+0)·31+4)·31+3 = 29918.
        var result = identifier.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + viewType.hashCode()
        return 31 * result + banners.hashCode()
    }

    override fun toString() =
        "UndefinedBanner(identifier=$identifier, title=$title, viewType=$viewType, banners=$banners)"
}
