/*
 * Home section that holds explore menu shortcuts together with the locale type they apply to.
 */
package app.home.section

import app.locale.ExploreMenuItem
import com.lorvarix.library.core.LorvarixLocaleType

data class ExploreSection(
    override val identifier: String,
    val shortcuts: ArrayList<ExploreMenuItem>,
    val localeType: LorvarixLocaleType
) : HomeContentSection(BannerType.Explore) {

    override fun toString() =
        "Explore(identifier=$identifier, shortcuts=$shortcuts, localeType=$localeType)"
}
