package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always ComicNew; title may be null here.
 */
data class ComicNewSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.ComicNew) {

    override fun toString() =
        "ComicNew(identifier=$identifier, title=$title, state=$state)"
}
