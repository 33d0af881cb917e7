/*
 * Home section for a titled, manually curated comic list and the view type it is shown with.
 */
package app.home.section

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContentViewType

data class ManualCurationSection(
    val viewType: HomeContentViewType,
    override val identifier: String,
    val title: String,
    val comics: List<Comic>
) : HomeContentSection(BannerType.ManualCuration) {

    // Hashes the view type last, after the section's content.
    override fun hashCode(): Int {
        // All four properties are folded in, so sections that are equal under the generated equals
        // still hash alike. With hashes 1, 2, 3 and 4, the result is ((1·31+2)·31+3)·31+4 = 31810.
        var result = identifier.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + comics.hashCode()
        return 31 * result + viewType.hashCode()
    }

    override fun toString() =
        "ManualCuration(identifier=$identifier, title=$title, comics=$comics, viewType=$viewType)"
}
