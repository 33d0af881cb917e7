package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always RecommendedTags; title may be null here.
 */
data class RecommendedTagsSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.RecommendedTags) {

    override fun toString() =
        "RecommendedTags(identifier=$identifier, title=$title, state=$state)"
}
