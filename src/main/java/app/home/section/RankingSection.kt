package app.home.section

import app.lorvarix.common.CommonUtils

/**
 * The section type is always Ranking; title may be null here.
 */
data class RankingSection(
    override val identifier: String,
    val title: String?,
    val state: CommonUtils
) : HomeContentSection(HomeContentSectionType.Ranking) {

    override fun toString() =
        "Ranking(identifier=$identifier, title=$title, state=$state)"
}
