package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always Recent; title may be null here.
 */
data class RecentSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.Recent) {

    override fun toString() =
        "Recent(identifier=$identifier, title=$title, state=$state)"
}
