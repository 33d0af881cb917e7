/*
 * Home section for the Ranking banner type, with an optional title and a SectionState.
 */
package app.home.section


data class RankingSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.Ranking) {

    override fun toString() =
        "Ranking(identifier=$identifier, title=$title, state=$state)"
}
