package app.home.section

import com.lorvarix.library.core.LorvarixLocaleType

data class ExploreSection(
    override val identifier: String,
    val shortcuts: ArrayList<*>,
    val localeType: LorvarixLocaleType
) : HomeContentSection(BannerType.Explore) {

    override fun toString() =
        "Explore(identifier=$identifier, shortcuts=$shortcuts, localeType=$localeType)"
}
