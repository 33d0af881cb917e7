/*
 * Home section that holds a titled list of curation comics under the AutoCuration banner type.
 */
package app.home.section

import com.lorvarix.library.data.core.comic.CurationComic

data class AutoCurationSection(
    override val identifier: String,
    val title: String,
    val comics: List<CurationComic>
) : HomeContentSection(BannerType.AutoCuration) {

    /**
     * Prints the fields under a shorter name than the class name.
     */
    override fun toString() =
        "AutoCuration(identifier=$identifier, title=$title, comics=$comics)"
}
