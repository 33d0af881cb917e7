/*
 * Home section for the RecommendedTags banner type, with an optional title and a SectionState.
 */
package app.home.section


data class RecommendedTagsSection(
    override val identifier: String,
    val title: String?,
    val state: SectionState
) : HomeContentSection(BannerType.RecommendedTags) {

    override fun toString() =
        "RecommendedTags(identifier=$identifier, title=$title, state=$state)"
}
