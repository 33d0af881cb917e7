package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always ScheduledLatest; title may be null here.
 */
data class ScheduledLatestSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.ScheduledLatest) {

    override fun toString() =
        "ScheduledLatest(identifier=$identifier, title=$title, state=$state)"
}
