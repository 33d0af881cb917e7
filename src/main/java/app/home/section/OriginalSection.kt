package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always Original; title may be null here.
 */
data class OriginalSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.Original) {

    override fun toString() =
        "Original(identifier=$identifier, title=$title, state=$state)"
}
